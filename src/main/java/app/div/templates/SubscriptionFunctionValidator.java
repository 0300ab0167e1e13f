/*
 * Gathers four unrelated interface implementations: a validator for doubles in [0, 1], a double
 * mapping that delegates to V0.e_2.c with V0.e_2.d, a five-int check that delegates to ci0.c, and
 * a function that casts its argument to SubscriptionManager before calling ol.b.
 */
package app.div.templates;

import android.telephony.SubscriptionManager;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.ci0;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.ol;

public final class SubscriptionFunctionValidator implements ValueValidator<Double>, V0.i_2, ci0.a_2, FunctionWithThrowable {
    @Override
    public final boolean isValid(@NonNull Double v) {
        // Both ends are included: 0.0 and 1.0 pass, while 1.0001 and NaN fail.
        return 0.0d <= v && v <= 1.0d;
    }

    @Override
    public final double a(double d) {
        return V0.e_2.c(V0.e_2.d, d);
    }


    @Override
    public final boolean a(int i, int i2, int i3, int i4, int i5) {
        return ci0.c(i, i2, i3, i4, i5);
    }

    @Override
    public final Object apply(Object obj) {
        return ol.b((SubscriptionManager) obj);
    }
}
