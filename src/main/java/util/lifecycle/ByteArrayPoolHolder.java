/*
 * Shared byte array pool, created once at class load with 128 passed to BasePool.
 */
package util.lifecycle;

public final class ByteArrayPoolHolder {
    public static final ByteArrayPool pool = new ByteArrayPool(128);
}
