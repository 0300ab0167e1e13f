/*
 * Declares decoders, which produce a DecodeResult in coroutine style, and factories that build one
 * decoder for each data object and set of options.
 */
package image.decode;

import image.ImageLoader;

import kotlin.coroutines.Continuation;

import request.Options;

public interface Decoder {

	public interface Factory<T> {
		public abstract Decoder create(Object data, Options options, ImageLoader imageLoader);
	}

	public abstract Object decode(Continuation<? super DecodeResult> continuation);

}
