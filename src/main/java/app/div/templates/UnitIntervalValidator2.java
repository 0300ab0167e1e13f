package app.div.templates;

import androidx.annotation.NonNull;

import com.yandex.div.internal.parser.ValueValidator;

/** Validates that a double value lies in the closed unit interval [0, 1]. */
public final class UnitIntervalValidator2 implements ValueValidator<Double> {
    @Override
    public boolean isValid(@NonNull Double v) {
        double value = v.doubleValue();
        // Both bounds are inclusive; NaN fails both comparisons and is rejected.
        return 0.0 <= value && value <= 1.0;
    }
}
