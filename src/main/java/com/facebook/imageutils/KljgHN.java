/*
 * Bitmap size helpers: computing the bytes that a width, height and config need, reading an image
 * stream's dimensions and colour space without decoding pixels, and measuring an existing bitmap's
 * memory. The bounds reader borrows a scratch buffer from the shared pool KljgHN_5. It returns the
 * buffer in a finally block, so the buffer goes back even when decoding throws. When the pool is
 * empty, it allocates a fresh 16 KB buffer.
 */
package com.facebook.imageutils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.Build;

import androidx.core.util.s8zwVp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class KljgHN {
    public static final s8zwVp<ByteBuffer> KljgHN_5 = new s8zwVp<>(12);

    public static int AXO7PB(int width, int height, Bitmap.Config config) {
        int pixelCount = width * height;
        int bytesPerPixel = 4;
        switch (config) {
            case ARGB_8888:
                break;
            case ALPHA_8:
                bytesPerPixel = 1;
                break;
            case ARGB_4444:
            case RGB_565:
                bytesPerPixel = 2;
                break;
            case RGBA_F16:
                bytesPerPixel = 8;
                break;
            default:
                throw new UnsupportedOperationException("The provided Bitmap.Config is not supported");
        }
        // For example, 10 by 20 with RGB_565 gives 200 * 2 = 400 bytes.
        return pixelCount * bytesPerPixel;
    }

    public static AXO7PB KljgHN(InputStream inputStream) {
        Objects.requireNonNull(inputStream);
        s8zwVp<ByteBuffer> pool = KljgHN_5;
        ByteBuffer buffer = pool.KljgHN();
        if (buffer == null) {
            buffer = ByteBuffer.allocate(16384);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded, so outWidth, outHeight and outColorSpace are filled in
        // while no bitmap is built.
        options.inJustDecodeBounds = true;
        try {
            options.inTempStorage = buffer.array();
            BitmapFactory.decodeStream(inputStream, null, options);
            // outColorSpace is only read on API level 26 and above, and the colour space is null
            // below that.
            ColorSpace colorSpace = Build.VERSION.SDK_INT >= 26 ? options.outColorSpace : null;
            return new AXO7PB(options.outWidth, options.outHeight, colorSpace);
        } finally {
            pool.AXO7PB(buffer);
        }
    }

    @SuppressLint({"NewApi"})
    public static int v6cOoX(Bitmap bitmap) {
        // A null bitmap counts as zero bytes.
        if (bitmap == null) {
            return 0;
        }
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException e) {
            return bitmap.getByteCount();
        }
    }
}
