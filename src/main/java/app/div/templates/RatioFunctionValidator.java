/*
 * Accepts doubles from 0 to 1 inclusive and, as xd0, casts its argument to o52 and maps it through
 * t11.f.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.o52;
import com.yandex.mobile.ads.impl.t11;
import com.yandex.mobile.ads.impl.xd0;

public final class RatioFunctionValidator implements ValueValidator<Double>, xd0 {
	@Override
	public Object apply(Object obj) {
		return t11.f((o52) obj);
	}

	@Override
	public final boolean isValid(Double d) {
		return 0.0d <= d.doubleValue() && d.doubleValue() <= 1.0d;
	}
}
