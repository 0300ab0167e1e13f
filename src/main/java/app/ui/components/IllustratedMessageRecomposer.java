/*
 * Replays IllustratedMessages.showIllustratedMessage with the stored modifier, illustration,
 * colors, strings and icon. changedBits, with bit 0 forced on, goes through A0.N0_2.m to give the
 * flags, and defaultBits is forwarded unchanged as the last argument.
 */
package app.ui.components;

public final class IllustratedMessageRecomposer implements U6.p_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final Illustration content;
   public final PopUpColors colors;
   public final String label;
   public final String hint;
   public final I0.b_2 icon;
   public final int changedBits;
   public final int defaultBits;

   public IllustratedMessageRecomposer(androidx.compose.ui.d_2 modifier, Illustration content, PopUpColors colors, String label, String hint, I0.b_2 icon, int changedBits, int defaultBits) {
      this.modifier = modifier;
      this.content = content;
      this.colors = colors;
      this.label = label;
      this.hint = hint;
      this.icon = icon;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      // ORing in 1 sets bit 0 even when changedBits lacks it: 0 becomes 1 and 6 becomes 7 before
      // A0.N0_2.m sees it.
      int flags = A0.N0_2.m(this.changedBits | 1);
      IllustratedMessages.showIllustratedMessage(this.modifier, this.content, this.colors, this.label, this.hint, this.icon, currentComposer, flags, this.defaultBits);
      return F6.E_2.INSTANCE;
   }
}
