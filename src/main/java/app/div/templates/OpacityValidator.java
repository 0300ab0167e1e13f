/*
 * Validator for Doubles in the closed range 0 to 1 (0.0 and 1.0 pass, 1.01 fails) that also
 * supplies image stubs as plain ColorDrawables of the given color.
 */
package app.div.templates;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.yandex.div.core.Div2ImageStubProvider;
import com.yandex.div.internal.parser.ValueValidator;

public final class OpacityValidator implements ValueValidator, Div2ImageStubProvider {
    @Override
    public boolean isValid(Object value) {
        double v = (Double) value;
        // NaN fails both comparisons and is rejected; a null value throws when unboxed.
        return 0.0d <= v && v <= 1.0d;
    }

    @Override
    public Drawable getImageStubDrawable(int colorInt) {
        return new ColorDrawable(colorInt);
    }
}
