/*
 * Turns a Drawable into an image result. Platform VectorDrawable and CompatVectorDrawable are
 * rasterized through DrawableUtils.toBitmap, using the bitmap config, size, scale and precision
 * taken from the options, and then wrapped in a BitmapDrawable. Any other drawable passes through
 * unchanged. The result is always reported as memory data.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import bitmap.BitmapUtils;
import bitmap.DrawableUtils;

import drawable.CompatVectorDrawable;

import image.ImageLoader;
import image.Images;

import kotlin.coroutines.Continuation;

import request.Options;
import request.OptionsUtils;

import size.Precision;
import size.Scale;
import size.Size;

import source.DataSource;

public final class DrawableDecoder implements Decoder {

	public final Drawable drawable;
	public final Options options;

	public DrawableDecoder(Drawable drawable, Options options) {
		this.drawable = drawable;
		this.options = options;
	}

	@Override
	public final Object decode(Continuation<? super DecodeResult> $completion) {
		Bitmap.Config[] configs = BitmapUtils.configs;
		// Vector drawables are rasterized to a bitmap of the requested size.
		boolean animated = (this.drawable instanceof VectorDrawable) || (this.drawable instanceof CompatVectorDrawable);
		Drawable drawable = this.drawable;
		if (animated) {
			Bitmap.Config config = OptionsUtils.bitmapConfig(this.options);
			Size size = this.options.size;
			Scale scale = this.options.scale;
			// The last argument is true only when precision is INEXACT.
			drawable = new BitmapDrawable(this.options.context.getResources(), DrawableUtils.toBitmap(this.drawable, config, size, scale, this.options.precision == Precision.INEXACT));
		}
		return new ImageResult(Images.asImage(drawable), animated, DataSource.MEMORY);
	}

	public static final class Factory implements Decoder.Factory<Drawable> {
		@Override
		public final Decoder create(Object data, Options options, ImageLoader imageLoader) {
			return new DrawableDecoder((Drawable) data, options);
		}
	}

}
