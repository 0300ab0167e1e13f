/*
 * Holds the resolved arguments of one AnimatedButton call. When invoked, it calls AnimatedButton
 * again with them, the cast composer and flags from A0.N0_2.m(1). AnimatedButtonKt attaches it to
 * the scope returned by W().
 */
package app.ui.components;

public final class IndicatorContent implements U6.p_2 {
   /**
    * AnimatedButton stores its resolved shape here and receives it back as its first parameter.
    */
   public final U0.f0_2 textStyle;
   public final float size;
   public final PlayerControlColors colors;
   public final boolean enabled;
   public final h0.k_2 interactionSource;

   public IndicatorContent(U0.f0_2 textStyle, float size, PlayerControlColors colors, boolean enabled, h0.k_2 interactionSource, int changedBits) {
      this.textStyle = textStyle;
      this.size = size;
      this.colors = colors;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      int flags = A0.N0_2.m(1);
      AnimatedButtonKt.AnimatedButton(this.textStyle, this.size, this.colors, this.enabled, this.interactionSource, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
