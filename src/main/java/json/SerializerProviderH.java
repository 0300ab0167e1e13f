/*
 * Reads H_2.INSTANCE, so a null instance throws at getClass, then returns the static field a of
 * H_2.
 */
package json;

public final class SerializerProviderH implements U6.a_2 {
    @Override
    public final Object invoke() {
        H_2.INSTANCE.getClass();
        return H_2.a;
    }
}
