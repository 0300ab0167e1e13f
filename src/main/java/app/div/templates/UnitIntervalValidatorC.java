/*
 * Appends a long and a delimiter to a caller's builder, supplies a provider array from a static
 * factory, and checks that a Double lies in the closed range 0 to 1.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.s70;
import com.yandex.mobile.ads.impl.w70;

public final class UnitIntervalValidatorC implements ValueValidator, w70 {
    public static String appendLongAndChar(StringBuilder builder, long number, char delimiter) {
        builder.append(number);
        builder.append(delimiter);
        // With a builder holding "x", 42 and ',' give "x42,". The builder keeps that text after
        // the call.
        return builder.toString();
    }

    @Override
    public s70[] a() {
        return com.yandex.mobile.ads.impl.n_2.b();
    }

    @Override
    public boolean isValid(Object obj) {
        double v = (Double) obj;
        // Both ends are inclusive, so 0.0 and 1.0 pass and -0.1 fails.
        return v >= 0.0 && v <= 1.0;
    }
}
