/*
 * Maps any Void argument to Boolean.TRUE and validates that a Long is zero or more.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

import functions.Function;

public final class VoidToTrueMapper implements ValueValidator, Function {
    @Override
    public Object apply(Object obj) {
        // A non-null argument that is not Void throws ClassCastException; null casts without
        // error.
        Void value = (Void) obj;
        return Boolean.TRUE;
    }

    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
