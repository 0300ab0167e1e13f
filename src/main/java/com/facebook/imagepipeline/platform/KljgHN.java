/*
 * Subclass of AXO7PB that sizes a decoded bitmap from the requested width and height and the
 * options' preferred config.
 */
package com.facebook.imagepipeline.platform;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;

@TargetApi(21)
public final class KljgHN extends AXO7PB {
    @Override
    public final int NHQKy6(BitmapFactory.Options options, int width, int height) {
        // For example, 100 by 50 with ARGB_8888 gives 100 * 50 * 4 = 20000 bytes.
        return com.facebook.imageutils.KljgHN.AXO7PB(width, height, options.inPreferredConfig);
    }

    protected KljgHN() {
        super(null, 0, null);
    }
}
