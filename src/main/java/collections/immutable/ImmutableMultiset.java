/*
 * Extends ImmutableSet with addEntry and addItem, which both return G0.b_2.
 */
package collections.immutable;

import A0.P0_2;

import java.util.Collection;

public interface ImmutableMultiset<E> extends ImmutableSet<E>, Collection<E>, V6.a_2 {
   G0.b_2 addEntry(P0_2.c_2 entry);

   G0.b_2 addItem(Object item);
}
