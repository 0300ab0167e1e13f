/*
 * Serves three roles: it validates non-negative longs, supplies an s70 array from hc0.b() as a
 * w70, and restores a vl from a Bundle through s52.b as a vl.a_2.
 */
package app.div.templates;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.hc0;
import com.yandex.mobile.ads.impl.s52;
import com.yandex.mobile.ads.impl.s70;
import com.yandex.mobile.ads.impl.vl;
import com.yandex.mobile.ads.impl.w70;

/** Validates non-negative long values; also provides extractors and restores values from a bundle. */
public final class NonNegativeLongBundleSlotValidator implements ValueValidator<Long>, w70, vl.a_2 {
    @Override
    public final boolean isValid(@NonNull Long v) {
        return v >= 0L;
    }

    @Override
    public s70[] a() {
        return hc0.b();
    }

    @Override
    public vl fromBundle(Bundle bundle) {
        return s52.b(bundle);
    }
}
