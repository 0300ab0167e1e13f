/*
 * Accepts a Double within the closed range 0 to 1, so both 0.0 and 1.0 pass.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class UnitIntervalValidatorA implements ValueValidator {
    @Override
    public final boolean isValid(Object value) {
        double v = (Double) value;
        return v >= 0.0 && v <= 1.0;
    }
}
