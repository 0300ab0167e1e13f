/*
 * Validates non-negative longs and, as a vl.a_2, restores a vl from a Bundle by delegating to
 * j00.d_2.b.
 */
package app.div.templates;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.j00;
import com.yandex.mobile.ads.impl.vl;

public final class LongBundleValidator implements ValueValidator<Long>, vl.a_2 {
    @Override
    public final boolean isValid(@NonNull Long v) {
        return v >= 0L;
    }

    @Override
    public vl fromBundle(Bundle bundle) {
        return j00.d_2.b(bundle);
    }
}
