/*
 * Replays BottomNavigationItemKt.BottomNavItemWrapper with the stored modifier, text style, color,
 * width, shape and icon, plus the cast composer. The constructor's changedBits is not stored.
 */
package app.ui.components;

public final class SlidingContent implements U6.p_2 {
   public final androidx.compose.ui.d_2 modifier;
   public final U0.f0_2 textStyle;
   public final long color;
   public final float width;
   public final j0.L_2 shape;
   public final I0.b_2 icon;

   public SlidingContent(androidx.compose.ui.d_2 modifier, U0.f0_2 textStyle, long color, float width, j0.L_2 shape, I0.b_2 icon, int changedBits) {
      this.modifier = modifier;
      this.textStyle = textStyle;
      this.color = color;
      this.width = width;
      this.shape = shape;
      this.icon = icon;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      // 196609 is 0x30001, so bit 0 is set along with bits 16 and 17.
      int flags = A0.N0_2.m(196609);
      BottomNavigationItemKt.BottomNavItemWrapper(this.modifier, this.textStyle, this.color, this.width, this.shape, this.icon, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
