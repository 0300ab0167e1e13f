/*
 * Holds the values recorded at drag start: the handle's relative offset, the mapped start point
 * and the crop rect at that moment.
 */
package ui.draw;

public final class DragState {
   public final long startOffset;
   public final long lastOffset;
   public final T0.e_2 startRect;

   public DragState(long startOffset, long lastOffset, T0.e_2 startRect) {
      this.startOffset = startOffset;
      this.lastOffset = lastOffset;
      this.startRect = startRect;
   }
}
