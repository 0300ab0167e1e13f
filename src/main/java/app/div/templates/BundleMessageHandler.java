/*
 * Bundles three callbacks: accept casts its argument to z30.a_2 and calls c(), fromBundle
 * delegates to vv0.b, and isValid accepts only longs of zero or more.
 */
package app.div.templates;

import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.mobile.ads.impl.nr;
import com.yandex.mobile.ads.impl.vl;
import com.yandex.mobile.ads.impl.vv0;
import com.yandex.mobile.ads.impl.z30;

public final class BundleMessageHandler implements ValueValidator<Long>, vl.a_2, nr {
	@Override
	public void accept(Object obj) {
		((z30.a_2) obj).c();
	}

	@Override
	public vl fromBundle(Bundle bundle) {
		return vv0.b(bundle);
	}

	@Override
	public final boolean isValid(Long l) {
		return l.longValue() >= 0;
	}
}
