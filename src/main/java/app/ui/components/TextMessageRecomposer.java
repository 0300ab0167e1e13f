/*
 * Replays IllustratedMessages.showTextMessage with the stored modifier, title, subtitle and
 * painter, plus the cast composer.
 */
package app.ui.components;

public final class TextMessageRecomposer implements U6.p_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final String title;
   public final String subtitle;
   public final I0.b_2 painter;

   public TextMessageRecomposer(androidx.compose.ui.d_2 modifier, String title, String subtitle, I0.b_2 painter, int changedBits) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.painter = painter;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      // 7 sets the three low bits, and the constructor's changedBits has no effect on the flags.
      int flags = A0.N0_2.m(7);
      IllustratedMessages.showTextMessage(this.modifier, this.title, this.subtitle, this.painter, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
