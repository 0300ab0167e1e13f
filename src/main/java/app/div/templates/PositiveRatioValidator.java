/*
 * Accepts a Long only when it is strictly greater than zero.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class PositiveRatioValidator implements ValueValidator<Long> {
	@Override
	public final boolean isValid(Long l) {
		return l.longValue() > 0;
	}
}
