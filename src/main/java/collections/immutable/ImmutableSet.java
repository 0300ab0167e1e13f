/*
 * Combines Set with V6.a_2 and adds no members of its own.
 */
package collections.immutable;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet<E> extends Set<E>, Collection<E>, V6.a_2 {
}
