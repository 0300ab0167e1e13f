/*
 * Declares a flushable, closeable byte sink that writes from a buffer or a byte array and pulls
 * data from a Source.
 */
package app.io.buffers;

import java.io.Flushable;

public interface Sink extends AutoCloseable, Flushable {
    void write(Buffer2 buffer, long byteCount);

    long transferFrom(Source input);

    void writeBytes(int index, byte[] byteArg);
    Buffer2 buffer();
}
