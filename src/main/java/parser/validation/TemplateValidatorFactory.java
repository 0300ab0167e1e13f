/*
 * Implements three parser interfaces in one object; the only logic of its own is the non-negative
 * value check.
 */
package parser.validation;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.json.TemplateParsingEnvironment;
import com.yandex.mobile.ads.impl.q_2;
import com.yandex.mobile.ads.impl.s70;
import com.yandex.mobile.ads.impl.w70;

public final class TemplateValidatorFactory implements TemplateParsingEnvironment.TemplateFactory, ValueValidator, w70 {

    @Override // w70
    public s70[] a() {
        return q_2.b();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object value) {
        // Accepts any Long of zero or more: 0 passes and -1 fails. A null throws
        // NullPointerException, and a non-Long throws ClassCastException.
        return ((Long) value).longValue() >= 0;
    }
}
