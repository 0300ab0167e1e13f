/*
 * Emits the primary text and then the secondary text through two w0.F2_2.b calls with identical
 * settings.
 */
package app.ui.components;

import w0.F2_2;

public final class TextPairContent implements U6.p_2 {
   public final String primaryText;
   public final String secondaryText;

   public TextPairContent(String primaryText, String secondaryText) {
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      int changedFlags = (Integer) changed;
      // The texts are emitted only when B returns true for bit 0 of changed and for whether its
      // two low bits differ from 2. Otherwise x() is called and neither text is emitted.
      if(currentComposer.B(changedFlags & 1, (changedFlags & 3) != 2)) {
         F2_2.b(this.primaryText, null, 0L, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, null, currentComposer, 0, 3120, 120830);
         F2_2.b(this.secondaryText, null, 0L, 0L, 0L, null, null, 0L, 2, false, 1, 0, null, null, currentComposer, 0, 3120, 120830);
      } else {
         currentComposer.x();
      }
      return F6.E_2.INSTANCE;
   }
}
