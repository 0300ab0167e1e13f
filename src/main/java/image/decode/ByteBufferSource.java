/*
 * Adapts a java.nio ByteBuffer to the Source interface, reading from a slice taken at construction
 * so that each read continues where the last one stopped.
 */
package image.decode;

import io.Source;
import io.Timeout;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements Source {

	public final java.nio.ByteBuffer buffer;
	/**
	 * Equals the bytes remaining in the given buffer when the slice was taken; reads end once the
	 * slice position reaches it.
	 */
	public final int capacity;

	public ByteBufferSource(java.nio.ByteBuffer buffer) {
		this.buffer = buffer.slice();
		this.capacity = this.buffer.capacity();
	}

	@Override
	public final void close() {
	}

	@Override
	public final Timeout timeout() {
		return Timeout.NONE;
	}

	@Override
	public final long read(io.Buffer sink, long byteCount) {
		if (this.buffer.position() == this.capacity) {
			return -1;
		}

		// Never read past the end of the slice.
		int limit = (int) (byteCount + (long) this.buffer.position());
		((Buffer) this.buffer).limit(limit <= capacity ? limit : capacity);
		// With capacity 100, position 90 and byteCount 50, the limit becomes 140 and is clipped to
		// 100, so at most 10 bytes reach the sink.
		return sink.write(this.buffer);
	}

}
