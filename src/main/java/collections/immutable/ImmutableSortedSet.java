/*
 * Extends ImmutableList with index-based and element-based add, remove and set operations that
 * each return an ImmutableSortedSet. It also has a raw-typed setComparator and a builder()
 * returning f_2.
 */
package collections.immutable;

import E0.b_2$a;
import E0.f_2;

import java.util.Collection;

public interface ImmutableSortedSet<E> extends ImmutableList<E>, Collection<E>, V6.a_2 {
   ImmutableSortedSet<E> addAllItems(Collection<? extends E> elements);

   ImmutableSortedSet<E> addAt(int index, E element);

   ImmutableSortedSet<E> addItem(E element);

   f_2 builder();

   ImmutableSortedSet<E> removeAt(int index);

   ImmutableSortedSet<E> removeAllItems(Collection<? extends E> elements);

   ImmutableSortedSet<E> removeItem(E element);

   ImmutableSortedSet<E> setAt(int index, E element);

   ImmutableSortedSet setComparator(b_2$a comparator);
}
