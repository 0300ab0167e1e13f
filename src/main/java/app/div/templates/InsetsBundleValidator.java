/*
 * Combines a non-negative long validator with a bundle restorer that delegates to u62.a_2.b, plus
 * static helpers that read the top inset and write two labelled booleans into a builder.
 */
package app.div.templates;

import android.graphics.Insets;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.u62;
import com.yandex.mobile.ads.impl.vl;

public final class InsetsBundleValidator implements ValueValidator<Long>, vl.a_2 {
    public static int getTop(Insets insets) {
        return insets.top;
    }

    /**
     * Appends in argument order and writes the booleans as "true" or "false", so ("a=", true,
     * ",b=", false) adds "a=true,b=false".
     */
    public static void appendFlags(StringBuilder builder, String first, boolean firstFlag, String second, boolean secondFlag) {
        builder.append(first);
        builder.append(firstFlag);
        builder.append(second);
        builder.append(secondFlag);
    }

    @Override
    public final boolean isValid(@NonNull Long v) {
        return v >= 0L;
    }

    @Override
    public final vl fromBundle(Bundle bundle) {
        return u62.a_2.b(bundle);
    }
}
