/*
 * Accepts a double only from 0 to 1 inclusive; NaN fails both checks.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class UnitIntervalRatioValidator implements ValueValidator<Double> {
	@Override
	public final boolean isValid(Double d) {
		return 0.0d <= d.doubleValue() && d.doubleValue() <= 1.0d;
	}
}
