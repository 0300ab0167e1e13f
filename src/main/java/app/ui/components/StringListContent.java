/*
 * Replays BookScreensKt.FavouriteTasks with the stored title and list and flags from A0.N0_2.m(1).
 * changedBits, although it is the first constructor parameter, is not kept.
 */
package app.ui.components;

import java.util.List;

public final class StringListContent implements U6.p_2 {
   public final String title;
   public final List items;

   public StringListContent(int changedBits, String title, List items) {
      this.title = title;
      this.items = items;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      int flags = A0.N0_2.m(1);
      BookScreensKt.FavouriteTasks(this.title, this.items, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
