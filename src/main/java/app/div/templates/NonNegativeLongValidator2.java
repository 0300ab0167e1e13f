/*
 * Validator that accepts Long values of zero or more; a non-Long argument throws
 * ClassCastException.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class NonNegativeLongValidator2 implements ValueValidator {
    @Override
    public final boolean isValid(Object value) {
        return ((Long) value).longValue() >= 0;
    }
}
