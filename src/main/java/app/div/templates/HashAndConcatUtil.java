/*
 * Collects stateless helpers: a hash mixer for floats, a string builder around a long, a two-entry
 * append, and a strictly positive Double check.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

import entries.Entry;
import entries.EntryList;

public final class HashAndConcatUtil implements ValueValidator {
    public static int combineHash(float value, int hashLimit, int innerLimit) {
        // Arithmetic is int, so overflow wraps without error; for 0.0f, whose hash is 0, with
        // hashLimit 3 and innerLimit 5 the result is (0 + 3) * 5 = 15.
        return (Float.hashCode(value) + hashLimit) * innerLimit;
    }

    public static String concatWithLong(
            String prefix,
            long number,
            String suffix
    ) {
        return new StringBuilder(prefix)
                .append(number)
                .append(suffix)
                .toString();
    }

    public static void addPair(Entry.Key key1, Entry.Value value1, EntryList pairList,
                               Entry.Key key2, Entry.Value value2) {
        // The two entries are appended in argument order, first key1/value1 then key2/value2.
        pairList.add(Entry.create(key1, value1));
        pairList.add(Entry.create(key2, value2));
    }

    @Override
    public boolean isValid(Object obj) {
        return (Double) obj > 0.0;
    }
}
