/*
 * Turns an in-memory byte array into an image source that later stages decode. decode writes the
 * bytes into a new Buffer and hands it, with the options' file system, to a SourceResult marked as
 * memory data.
 */
package image.decode;

import image.ImageLoader;

import io.Buffer;
import io.FileSystem;

import kotlin.coroutines.Continuation;

import request.Options;

import source.DataSource;
import source.ImageSource;

public final class ByteArrayDecoder implements Decoder {

	public final byte[] bytes;
	public final Options options;

	public ByteArrayDecoder(byte[] bytes, Options options) {
		this.bytes = bytes;
		this.options = options;
	}

	@Override
	public final Object decode(Continuation<? super DecodeResult> $completion) {
		Buffer buffer = new Buffer();
		buffer.write(this.bytes);
		FileSystem fileSystem = this.options.fileSystem;
		// No metadata is attached here, unlike ByteBufferDecoder.
		DecodeResult result = new SourceResult(new ImageSource(buffer, fileSystem, null), null, DataSource.MEMORY);
		return result;
	}

	public static final class Factory implements Decoder.Factory<byte[]> {
		@Override
		public final Decoder create(Object data, Options options, ImageLoader imageLoader) {
			return new ByteArrayDecoder((byte[]) data, options);
		}
	}

}
