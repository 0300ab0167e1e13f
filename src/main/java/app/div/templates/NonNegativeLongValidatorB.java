/*
 * Accepts Long values of 0 or more, so -1 is rejected and 0 passes.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class NonNegativeLongValidatorB implements ValueValidator {
    @Override
    public final boolean isValid(Object value) {
        return (Long) value >= 0L;
    }
}
