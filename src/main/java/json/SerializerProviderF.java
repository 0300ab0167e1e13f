/*
 * Reads F_2.INSTANCE, so a null instance throws at getClass, then returns the static field a of
 * F_2.
 */
package json;

public final class SerializerProviderF implements U6.a_2 {
    @Override
    public final Object invoke() {
        F_2.INSTANCE.getClass();
        return F_2.a;
    }
}
