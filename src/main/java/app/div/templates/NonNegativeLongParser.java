/*
 * Accepts longs of zero or more and, as gf0.a_2, converts a string through vc1.d.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.gf0;
import com.yandex.mobile.ads.impl.vc1;

public final class NonNegativeLongParser implements ValueValidator<Long>, gf0.a_2 {
	@Override
	public boolean isValid(Long l) {
		return l.longValue() >= 0;
	}

	@Override
	public Object a(String str) {
		return vc1.d(str);
	}
}
