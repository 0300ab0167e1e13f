/*
 * Acts as an identity easing that returns its input unchanged, and as a validator that accepts
 * Long values of zero or more.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

import animation.Easing;

public final class IdentityFloatMapper implements ValueValidator, Easing {
    @Override
    public float transform(float value) {
        return value;
    }

    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
