/*
 * Validates longs that are zero or more and, as a vl.a_2, rebuilds a vl from a Bundle by calling
 * g22.d.
 */
package app.div.templates;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.g22;
import com.yandex.mobile.ads.impl.vl;

public final class NonNegativeLongBundleValidator implements ValueValidator<Long>, vl.a_2 {
    @Override
    public final boolean isValid(@NonNull Long v) {
        return v >= 0L;
    }

    @Override
    public vl fromBundle(Bundle bundle) {
        return g22.d(bundle);
    }
}
