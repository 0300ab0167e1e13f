/*
 * Gathers three helpers: a hash step for booleans, a click-listener factory that forwards to
 * oo.a_2.b, and a check that accepts only non-negative longs.
 */
package app.div.templates;

import android.view.View;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.a71;
import com.yandex.mobile.ads.impl.hr0;
import com.yandex.mobile.ads.impl.oo;
import com.yandex.mobile.ads.impl.uo1;
import com.yandex.mobile.ads.impl.zb0;

public final class BooleanHasher implements ValueValidator<Long>, oo {
	/**
	 * Adds the boolean's hash before multiplying, so hash 0, multiplier 31 and true give (1231 +
	 * 0) * 31 = 38161.
	 */
	public static int combineHash(int hash, int multiplier, boolean value) {
		return (Boolean.hashCode(value) + hash) * multiplier;
	}

	@Override
	public View.OnClickListener a(com.yandex.mobile.ads.impl.uf ufVar, hr0 hr0Var, com.yandex.mobile.ads.impl.q2_2 q2Var, a71 a71Var, uo1 uo1Var, zb0 zb0Var) {
		return oo.a_2.b(ufVar, hr0Var, q2Var, a71Var, uo1Var, zb0Var);
	}

	@Override
	public final boolean isValid(Long l) {
		return l.longValue() >= 0;
	}
}
