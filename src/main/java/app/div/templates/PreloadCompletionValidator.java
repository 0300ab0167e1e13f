/*
 * Accepts non-negative longs and, as a preloader callback, passes the finish flag straight to
 * DivPreloader.a.
 */
package app.div.templates;

import com.yandex.div.core.DivPreloader;
import com.yandex.div.internal.parser.ValueValidator;

public final class PreloadCompletionValidator implements ValueValidator<Long>, DivPreloader.Callback {
	@Override
	public void finish(boolean z) {
		DivPreloader.a(z);
	}

	@Override
	public final boolean isValid(Long l) {
		return l.longValue() >= 0;
	}
}
