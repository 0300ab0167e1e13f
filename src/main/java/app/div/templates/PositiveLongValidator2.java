/*
 * Accepts a Long strictly greater than zero, so 0 is rejected.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class PositiveLongValidator2 implements ValueValidator {
    @Override
    public boolean isValid(Object obj) {
        return (Long) obj > 0L;
    }
}
