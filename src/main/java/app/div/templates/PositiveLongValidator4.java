/*
 * Validator that accepts only Long values above zero; unlike the non-negative validators, it
 * rejects 0.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class PositiveLongValidator4 implements ValueValidator {
    @Override
    public boolean isValid(Object value) {
        return ((Long) value).longValue() > 0;
    }
}
