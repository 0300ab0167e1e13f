/*
 * Delegates a five-int predicate and a provider-array lookup to static helpers, and validates that
 * a Long is strictly positive. It holds no fields, so every call depends only on its arguments.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.ci0;
import com.yandex.mobile.ads.impl.h72;
import com.yandex.mobile.ads.impl.s11;
import com.yandex.mobile.ads.impl.s70;
import com.yandex.mobile.ads.impl.w70;

public final class SampleRangeProvider implements ValueValidator, w70, ci0.a_2 {
    @Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        // All five ints are passed through in their original order.
        return s11.b(first, second, third, fourth, fifth);
    }

    @Override
    public s70[] a() {
        return h72.c();
    }

    @Override
    public boolean isValid(Object obj) {
        // The comparison is strict, so 0 is rejected.
        return (Long) obj > 0L;
    }
}
