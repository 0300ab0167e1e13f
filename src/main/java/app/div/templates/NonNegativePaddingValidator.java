/*
 * Accepts a Long only when it is zero or greater; negatives fail.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class NonNegativePaddingValidator implements ValueValidator<Long> {
	@Override
	public final boolean isValid(Long l) {
		return l.longValue() >= 0;
	}
}
