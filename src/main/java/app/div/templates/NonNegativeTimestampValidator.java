/*
 * Accepts non-negative longs and offers a helper that appends a number to a prefix.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class NonNegativeTimestampValidator implements ValueValidator<Long> {
	/**
	 * For example, "id" and 42 give "id42".
	 */
	public static String appendNumber(String prefix, long number) {
		return new StringBuilder(prefix).append(number).toString();
	}

	@Override
	public final boolean isValid(Long l) {
		return l.longValue() >= 0;
	}
}
