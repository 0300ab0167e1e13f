/*
 * Adds buffered reads to Source: checking or demanding available bytes, reading one byte, testing
 * for exhaustion, and peeking.
 */
package app.io.buffers;

import java.io.EOFException;

public interface BufferedSource extends Source {
    boolean request(long byteCount);

    void require(long byteCount) throws EOFException;

    byte readByte() throws EOFException;

    boolean exhausted();
    Buffer2 buffer();
    PeekableSource peek();

}
