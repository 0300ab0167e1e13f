/*
 * Accepts a Double strictly above zero, so 0.0 fails and 0.5 passes.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class PositiveDoubleValidatorB implements ValueValidator {
    @Override
    public final boolean isValid(Object value) {
        return (Double) value > 0.0;
    }
}
