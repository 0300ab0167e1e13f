/*
 * Combines a non-negative Long check with a static helper that files one key-value entry into an
 * accumulator, records a finished list, and hands back a fresh empty list.
 */
package app.div.templates;

import com.yandex.div.internal.parser.ValueValidator;

import entries.Entry;
import entries.EntryList;

import java.util.ArrayList;

public final class EntryCollector implements ValueValidator {
    public static EntryList collect(
            Entry.Key aKey,
            Entry.Value aValue,
            EntryList acc,
            ArrayList resultsList,
            EntryList entryList
    ) {
        // The entry is added to acc while the separate entryList is stored in resultsList. The
        // caller must therefore continue with the returned new list and not reuse entryList.
        acc.add(Entry.create(aKey, aValue));
        resultsList.add(entryList);
        return new EntryList();
    }

    @Override
    public boolean isValid(Object obj) {
        return (Long) obj >= 0L;
    }
}
