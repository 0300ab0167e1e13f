/*
 * Validator returning true only for a Long of zero or more.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class NonNegativeLongValidatorC implements ValueValidator {
    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
