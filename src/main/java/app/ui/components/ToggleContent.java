/*
 * Replays BookScreensKt.CoverImage with the stored modifier, enabled flag, text style and text,
 * the cast composer, and flags from A0.N0_2.m applied to changedBits with bit 0 forced on.
 */
package app.ui.components;

public final class ToggleContent implements U6.p_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final boolean enabled;
   public final U0.f0_2 textStyle;
   public final String text;
   public final int changedBits;

   public ToggleContent(androidx.compose.ui.d_2 modifier, boolean enabled, U0.f0_2 textStyle, String text, int changedBits) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.text = text;
      // Kept so that each replay passes the caller's bits on again, not a fixed constant.
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      int flags = A0.N0_2.m(this.changedBits | 1);
      BookScreensKt.CoverImage(this.modifier, this.enabled, this.textStyle, this.text, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
