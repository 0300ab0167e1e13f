/*
 * Groups small unrelated callbacks in one stateless class: a fixed default blend mode, a consumer
 * that forwards to its argument, a factory that builds an object from a Bundle, and a non-negative
 * Long check.
 */
package app.div.templates;

import android.graphics.BlendMode;
import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.nr;
import com.yandex.mobile.ads.impl.vl;
import com.yandex.mobile.ads.impl.vv0;
import com.yandex.mobile.ads.impl.z30;

public final class BlendModeProvider implements ValueValidator, nr, vl.a_2 {
    public static BlendMode defaultBlendMode() {
        return BlendMode.SRC_OVER;
    }

    @Override
    public void accept(Object obj) {
        ((z30.a_2) obj).b();
    }

    @Override
    public vl fromBundle(Bundle bundle) {
        return vv0.e_2.b(bundle);
    }

    @Override
    public boolean isValid(Object obj) {
        // Unboxing cast: non-Long input throws ClassCastException and null throws
        // NullPointerException; 0 passes, -1 fails.
        return (Long) obj >= 0L;
    }
}
