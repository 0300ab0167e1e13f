/*
 * Read view of names each mapped to a list of strings, with lookup, emptiness, a read-only flag
 * and entry access; Iterations.forEachEntry walks entries() for callers.
 */
package app.cache;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface MultiValueMap {
    Set<Map.Entry<String, List<String>>> entries();

    void forEach(Function2<? super String, ? super List<String>, Unit> action);

    boolean isReadOnly();

    String get(String name);

    boolean isEmpty();

    public final class Iterations {
        public static void forEachEntry(MultiValueMap map, Function2<? super String, ? super List<String>, Unit> action) {
            // Visits entries in the set's iterator order and hands each key and list to action;
            // the casts rely on the types entries() declares.
            Iterator iterator = map.entries().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                action.invoke((String) entry.getKey(), (List<String>) entry.getValue());
            }
        }
    }
}
