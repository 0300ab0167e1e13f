/*
 * Accepts only strictly positive doubles and also implements two unrelated callbacks, one
 * delegating to Xd.b and one whose release forwards to a40.b_2.b.
 */
package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.a40;

import io.appmetrica.analytics.impl.al;

public final class PositiveDoubleValidator2 implements ValueValidator<Double>, a40.b_2, io.appmetrica.analytics.impl.ge {
    @Override
    public boolean isValid(@NonNull Double v) {
        // Strict bound: 0.0 is rejected, unlike the non-negative validators.
        return v > 0.0d;
    }

    @Override
    public al a(io.appmetrica.analytics.impl.B0_2 input) {
        return io.appmetrica.analytics.impl.Xd.b(input);
    }


    @Override
    public void release() {
        a40.b_2.b();
    }
}
