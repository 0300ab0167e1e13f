/*
 * Mixes a one-entry map builder, a w70 method a that returns vb0.b(), and a validator that accepts
 * Long values of zero or more.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.s70;
import com.yandex.mobile.ads.impl.vb0;
import com.yandex.mobile.ads.impl.w70;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NonNegativeLongMapValidator implements ValueValidator, w70 {
    public static Map pairToMap(String first, String second) {
        return MapsKt.mapOf(new Pair<>(first, second));
    }

    @Override
    public s70[] a() {
        return vb0.b();
    }

    @Override
    public boolean isValid(Object value) {
        // 0 passes and -1 fails; a non-Long value throws ClassCastException.
        return ((Long) value).longValue() >= 0;
    }
}
