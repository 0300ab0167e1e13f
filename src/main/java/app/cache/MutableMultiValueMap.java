/*
 * Writable name-to-values map that exposes its entries and adds many values under one name.
 */
package app.cache;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MutableMultiValueMap {
    Set<Map.Entry<String, List<String>>> entries();

    void addAll(Iterable values, String name);
}
