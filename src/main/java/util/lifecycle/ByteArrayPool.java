/*
 * Pool whose new buffers are fresh 4096-byte arrays; the constructor argument is handed to
 * BasePool.
 */
package util.lifecycle;

public final class ByteArrayPool extends BasePool<byte[]> {
    @Override // util.lifecycle.BasePool
    public final byte[] createBuffer() {
        return new byte[4096];
    }

    public ByteArrayPool(int i) {
        super(i);
    }
}
