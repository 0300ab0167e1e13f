/*
 * Maps a double through the inverse sRGB transfer function taken from ColorSpaceConstants, and
 * also validates Long values as non-negative.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

import colorspace.ColorSpaceConstants;
import colorspace.ColorSpaceSpec;
import colorspace.DoubleFunction;

public final class NonNegativeLongDoubler implements ValueValidator, DoubleFunction {
    @Override
    public double invoke(double value) {
        ColorSpaceConstants INSTANCE = ColorSpaceConstants.INSTANCE;
        ColorSpaceSpec COLOR_SPACE_SRGB = ColorSpaceConstants.SRGB;
        // getClass() throws NullPointerException if INSTANCE is null, before the static call runs.
        INSTANCE.getClass();
        return ColorSpaceConstants.inverseTransfer(COLOR_SPACE_SRGB, value);
    }

    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
