/*
 * Gathers a Configuration color-mode setter, a Bundle-based factory, a converter for long values,
 * and a check that a Double is zero or more. The class keeps no state.
 */
package app.div.templates;

import android.content.res.Configuration;
import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.r52;
import com.yandex.mobile.ads.impl.vl;

import app.graphics.Color2;
import app.ui.textstyle.AppTheme;

public final class TimeAndConfigUtil implements ValueValidator, vl.a_2 {
    public static void setColorMode(Configuration configuration, int colorMode) {
        // Mutates the given Configuration in place; nothing is copied.
        configuration.colorMode = colorMode;
    }

    @Override
    public vl fromBundle(Bundle bundle) {
        return r52.b(bundle);
    }

    @Override
    public boolean isValid(Object obj) {
        return (Double) obj >= 0.0;
    }

    public static long convertTime(AppTheme theme, long time, long time2) {
        // theme is only null-checked here: getClass() throws NullPointerException on null. The
        // result is Color2.convert applied to time.
        theme.getClass();
        long converted = Color2.convert(time);
        Color2.convert(time2);
        return converted;
    }
}
