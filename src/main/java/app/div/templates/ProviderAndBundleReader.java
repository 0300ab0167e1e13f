/*
 * Supplies an array of providers from a static factory, builds an object from a Bundle, and
 * validates Long values as non-negative. Each method only delegates or compares, and the class
 * holds no state.
 */
package app.div.templates;

import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.hj2;
import com.yandex.mobile.ads.impl.s70;
import com.yandex.mobile.ads.impl.vl;
import com.yandex.mobile.ads.impl.w70;

public final class ProviderAndBundleReader implements ValueValidator, w70, vl.a_2 {
    @Override
    public s70[] a() {
        return hj2.b();
    }

    @Override
    public vl fromBundle(Bundle bundle) {
        return com.yandex.mobile.ads.impl.u4_2.b(bundle);
    }

    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
