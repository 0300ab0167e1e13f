/*
 * Combines a consumer that forwards to its argument, a factory that builds an object from a
 * Bundle, and a strictly positive Long check.
 */
package app.div.templates;

import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.nr;
import com.yandex.mobile.ads.impl.vl;
import com.yandex.mobile.ads.impl.vv0;
import com.yandex.mobile.ads.impl.z30;

public final class PositiveLongBundleValidator implements ValueValidator, nr, vl.a_2 {
    @Override
    public void accept(Object obj) {
        ((z30.a_2) obj).a();
    }

    @Override
    public vl fromBundle(Bundle bundle) {
        return vv0.h_2.b(bundle);
    }

    @Override
    public boolean isValid(Object obj) {
        // The comparison is strict: 0 fails and 1 passes.
        return (Long) obj > 0L;
    }
}
