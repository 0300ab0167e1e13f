/*
 * Reads e_2.INSTANCE, so a null instance throws at getClass, then returns the static field a of
 * e_2.
 */
package json;

public final class SerializerProviderE implements U6.a_2 {
    @Override
    public final Object invoke() {
        e_2.INSTANCE.getClass();
        return e_2.a;
    }
}
