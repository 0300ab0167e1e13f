/*
 * Builds a mutable text of two ints joined by surrounding strings, and validates Long values as
 * non-negative.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

public final class StringJoiner implements ValueValidator {
    public static StringBuilder concat(
            String prefix,
            int firstValue,
            String middle,
            int secondValue,
            String suffix
    ) {
        // concat("a", 1, "-", 2, "b") yields a builder holding "a1-2b". The builder is returned
        // rather than a String so callers can keep appending.
        return new StringBuilder(prefix)
                .append(firstValue)
                .append(middle)
                .append(secondValue)
                .append(suffix);
    }

    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
