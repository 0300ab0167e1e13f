/*
 * Keeps the arguments for one BookScreensKt.TagSection call and replays them. invoke casts its
 * first argument to the A0.j_2 composer and forwards the five stored fields along with it.
 */
package app.ui.components;

import java.util.List;

public final class ActionListContent implements U6.p_2 {
   public final boolean enabled;
   public final U6.a_2 onClick;
   public final List items;
   public final long color;
   public final j0.L_2 shape;

   public ActionListContent(boolean enabled, U6.a_2 onClick, List items, long color, j0.L_2 shape, int changedBits) {
      this.enabled = enabled;
      this.onClick = onClick;
      this.items = items;
      this.color = color;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      // The flags come from the fixed value 49, so invoke never reads its changed argument.
      int flags = A0.N0_2.m(49);
      BookScreensKt.TagSection(this.enabled, this.onClick, this.items, this.color, this.shape, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
