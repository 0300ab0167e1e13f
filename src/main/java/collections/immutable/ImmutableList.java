/*
 * Declares an immutable List contract and a SubList view that reads a slice of a backing
 * ImmutableList without copying it.
 */
package collections.immutable;

import java.util.Collection;
import java.util.List;

public interface ImmutableList<E> extends List<E>, Collection<E>, V6.a_2 {
   static final class SubList<E> extends G6.d_2<E> implements ImmutableList<E> {
      public final ImmutableList<E> list;
      public final int offset;
      public final int size;

      public SubList(ImmutableList<? extends E> list, int fromIndex, int toIndex) {
         this.list = (ImmutableList<E>)list;
         this.offset = fromIndex;
         H0.d_2.c(fromIndex, toIndex, list.size());
         this.size = toIndex - fromIndex;
      }

      public final E get(int index) {
         H0.d_2.a(index, this.size);
         // The index is shifted by offset into the backing list.
         return this.list.get(this.offset + index);
      }

      public final int getSize() {
         return this.size;
      }

      public final List<E> subList(int fromIndex, int toIndex) {
         H0.d_2.c(fromIndex, toIndex, this.size);
         int offset = this.offset;
         // Nested slices rebase onto the original list. A SubList at offset 2 asked for subList(1,
         // 3) becomes SubList(list, 3, 5), so offsets never stack.
         return new ImmutableList.SubList<>(this.list, fromIndex + offset, offset + toIndex);
      }
   }
}
