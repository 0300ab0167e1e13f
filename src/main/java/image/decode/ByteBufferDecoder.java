/*
 * Exposes a ByteBuffer as an image source for later decoding. decode wraps the buffer in a
 * ByteBufferSource, passes that through Sources.buffer, attaches ByteBufferMetadata built from the
 * same buffer, and reports the result as memory data.
 */
package image.decode;

import image.ImageLoader;

import io.FileSystem;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import request.Options;

import source.ByteBufferMetadata;
import source.DataSource;
import source.ImageSource;

import streams.Sources;

public final class ByteBufferDecoder implements Decoder {

	public final ByteBuffer buffer;
	public final Options options;

	public ByteBufferDecoder(ByteBuffer buffer, Options options) {
		this.buffer = buffer;
		this.options = options;
	}

	@Override
	public final Object decode(Continuation<? super DecodeResult> $completion) {
		FileSystem fileSystem = this.options.fileSystem;
		// The source reads from its own slice, so reading does not move the caller's buffer
		// position; the metadata receives the original buffer object.
		ImageSource source = new ImageSource(Sources.buffer(new ByteBufferSource(this.buffer)), fileSystem, new ByteBufferMetadata(this.buffer));
		return new SourceResult(source, null, DataSource.MEMORY);
	}

	public static final class Factory implements Decoder.Factory<java.nio.ByteBuffer> {
		@Override
		public final Decoder create(Object data, Options options, ImageLoader imageLoader) {
			return new ByteBufferDecoder((ByteBuffer) data, options);
		}
	}

}
