/*
 * Process-wide set of entries; insertion order is kept and duplicates collapse to one.
 */
package datastore.migration;

import java.util.LinkedHashSet;

public final class ActiveFileRegistry {
    public static final LinkedHashSet files = new LinkedHashSet();
}
