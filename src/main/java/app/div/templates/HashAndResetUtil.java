/*
 * Provides a long-hash mixer, a builder reset helper, and a delegate to an analytics conversion,
 * alongside a non-negative Long check.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

import io.appmetrica.analytics.impl.al;

import records.RecordBuilder;

public final class HashAndResetUtil implements ValueValidator, io.appmetrica.analytics.impl.ge {
    public static int combineLongHash(int base, int multiplier, long value) {
        // With value 5L, whose hash is 5, base 2 and multiplier 3 give (5 + 2) * 3 = 21; int
        // overflow wraps.
        return (Long.hashCode(value) + base) * multiplier;
    }

    public static void resetAndSetValue(RecordBuilder builder, long value) {
        // The record is reset before the new value is set, so earlier record state does not
        // survive the update.
        builder.getRecord().reset();
        builder.setValue(value);
    }

    @Override
    public al a(io.appmetrica.analytics.impl.B0_2 data) {
        return io.appmetrica.analytics.impl.Xd.a(data);
    }

    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
