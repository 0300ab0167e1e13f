/*
 * Declares a closeable byte source that reads up to a given count into a buffer.
 */
package app.io.buffers;

public interface Source extends AutoCloseable {
    long readAtMostTo(Buffer2 sink, long byteCount);
}
