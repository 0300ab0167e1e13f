/*
 * Replays NavigationDialogs.showNavigationBar with the stored modifier, click handler, header,
 * footer, stroke width, shape, height and style. changedBits, with bit 0 forced on, passes through
 * A0.N0_2.m to give the flags, and extraBits is forwarded untouched as the final argument.
 */
package app.ui.components;

public final class NavigationBarRecomposer implements U6.p_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final U6.a_2 onClick;
   /**
    * header and footer are U6.q_2 values handed over as they are; this class never calls them.
    */
   public final U6.q_2 header;
   public final U6.q_2 footer;
   public final float strokeWidth;
   public final j0.L_2 shape;
   public final float height;
   public final SurfaceStyle style;
   public final int changedBits;
   public final int extraBits;

   public NavigationBarRecomposer(androidx.compose.ui.d_2 modifier, U6.a_2 onClick, U6.q_2 header, U6.q_2 footer, float strokeWidth, j0.L_2 shape, float height, SurfaceStyle style, int changedBits, int extraBits) {
      this.modifier = modifier;
      this.onClick = onClick;
      this.header = header;
      this.footer = footer;
      this.strokeWidth = strokeWidth;
      this.shape = shape;
      this.height = height;
      this.style = style;
      this.changedBits = changedBits;
      this.extraBits = extraBits;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      int flags = A0.N0_2.m(this.changedBits | 1);
      NavigationDialogs.showNavigationBar(this.modifier, this.onClick, this.header, this.footer, this.strokeWidth, this.shape, this.height, this.style, currentComposer, flags, this.extraBits);
      return F6.E_2.INSTANCE;
   }
}
