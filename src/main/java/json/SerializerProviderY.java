/*
 * Reads y_2.INSTANCE, so a null instance throws at getClass, then returns the static field a of
 * y_2.
 */
package json;

public final class SerializerProviderY implements U6.a_2 {
    @Override
    public final Object invoke() {
        y_2.INSTANCE.getClass();
        return y_2.a;
    }
}
