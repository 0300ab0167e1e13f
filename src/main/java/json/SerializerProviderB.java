/*
 * Reads B_2.INSTANCE, so a null instance throws at getClass, then returns the static field a of
 * the same class.
 */
package json;

public final class SerializerProviderB implements U6.a_2 {
    @Override
    public final Object invoke() {
        B_2.INSTANCE.getClass();
        return B_2.a;
    }
}
