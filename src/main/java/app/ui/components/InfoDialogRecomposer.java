/*
 * Replays NavigationDialogs.showInfoDialog with the stored click handler, text, description,
 * modifier, width, shape and height. The flags are derived from a fixed value, and the
 * constructor's changedBits is not kept.
 */
package app.ui.components;

public final class InfoDialogRecomposer implements U6.p_2 {
   public final U6.a_2 onClick;
   public final String text;
   public final String description;
   public final androidx.compose.ui.d_2 modifier;
   public final float width;
   public final j0.L_2 shape;
   public final float height;

   public InfoDialogRecomposer(U6.a_2 onClick, String text, String description, androidx.compose.ui.d_2 modifier, float width, j0.L_2 shape, float height, int changedBits) {
      this.onClick = onClick;
      this.text = text;
      this.description = description;
      this.modifier = modifier;
      this.width = width;
      this.shape = shape;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      // 3073 is 0xC01, so bit 0 is set together with bits 10 and 11.
      int flags = A0.N0_2.m(3073);
      NavigationDialogs.showInfoDialog(this.onClick, this.text, this.description, this.modifier, this.width, this.shape, this.height, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
