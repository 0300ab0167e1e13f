/*
 * Declares an immutable map whose builder() yields a Builder map that build() turns into an
 * ImmutableMap.
 */
package collections.immutable;

import java.util.Map;

public interface ImmutableMap<K, V> extends Map, V6.a_2 {
   ImmutableMap.Builder<K, V> builder();

   public interface Builder<K, V> extends Map<K, V>, V6.d_2 {
      ImmutableMap<K, V> build();
   }
}
