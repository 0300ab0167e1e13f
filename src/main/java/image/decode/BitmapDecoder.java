/*
 * Wraps an already decoded Bitmap as an image result without reading any bytes. The Factory casts
 * the request data to Bitmap, and decode wraps it in a BitmapDrawable built with the options'
 * context resources, reported as memory data.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import image.ImageLoader;
import image.Images;

import kotlin.coroutines.Continuation;

import request.Options;

import source.DataSource;

public final class BitmapDecoder implements Decoder {

	public final Bitmap bitmap;
	public final Options options;

	public BitmapDecoder(Bitmap bitmap, Options options) {
		this.bitmap = bitmap;
		this.options = options;
	}

	@Override
	public final Object decode(Continuation<? super DecodeResult> $completion) {
		Drawable drawable = (Drawable) new BitmapDrawable(this.options.context.getResources(), this.bitmap);
		return new ImageResult(Images.asImage(drawable), false, DataSource.MEMORY);
	}

	public static final class Factory implements Decoder.Factory<Bitmap> {
		@Override
		public final Decoder create(Object data, Options options, ImageLoader imageLoader) {
			// Data must be a Bitmap, or the cast throws ClassCastException.
			return new BitmapDecoder((Bitmap) data, options);
		}
	}

}
