/*
 * Validator that rejects negative Long values and accepts all others.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class NonNegativeLongValidatorG implements ValueValidator {
    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
