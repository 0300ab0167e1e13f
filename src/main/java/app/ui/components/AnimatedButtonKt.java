/*
 * Draws a sized button through ChipSurface.drawChipSurface, with background and content colors
 * chosen by one of three states. On the default path, a fixed shape, size 40,
 * PlayerControlColors.DEFAULT, enabled true and an interaction source held in the composer slot
 * replace the arguments. The enabled flag and the press value read from that source pick the
 * state. The state picks a color pair, and both colors pass through b0.X0_2.a before drawing.
 */
package app.ui.components;

import A0.x1_2;

public final class AnimatedButtonKt {

   public static final void AnimatedButton(U0.f0_2 shape, float size, PlayerControlColors colors, boolean enabled, h0.k_2 interactionSource, A0.j_2 composer, int changed) {
      A0.k_2 restartComposer = composer.o(1306009072);
      // Every parameter is flagged as using its default value.
      int flags = changed | 0x6db2;
      PlayerControlColors resolvedColors;
      h0.k_2 resolvedSource;
      U0.f0_2 resolvedShape;
      // The OR above already sets every bit of 0x2493 except bit 0. So the masked value is 9362
      // when bit 0 of changed is clear and 9363 when it is set, and this second argument follows
      // bit 0 of changed alone.
      if(restartComposer.B(flags & 1, (flags & 0x2493) != 9362)) {
         restartComposer.s0();
         // Passed values survive only when bit 0 of changed is set and b0() is false. Otherwise
         // every optional argument is overwritten, including ones the caller supplied.
         if((changed & 1) != 0 && !restartComposer.b0()) {
            restartComposer.x();
            resolvedShape = shape;
            resolvedColors = colors;
            resolvedSource = interactionSource;
         } else {
            q0.e_2 defaultShape = q0.f_2.a;
            size = 40;
            resolvedColors = PlayerControlColors.DEFAULT;
            Object remembered = restartComposer.f();
            // A new h0.l_2 is created and handed to D only when the slot returns the marker
            // A0.j_2.a_2.a; any other stored value is used as the source.
            if(remembered == A0.j_2.a_2.a) {
               remembered = new h0.l_2();
               restartComposer.D(remembered);
            }

            resolvedSource = (h0.k_2) remembered;
            resolvedShape = defaultShape;
            enabled = true;
         }

         restartComposer.V();
         x1_2 isPressed = h0.o_2.a(resolvedSource, restartComposer, 6);
         ButtonState state;
         // Disabled wins over pressed, so a disabled button never takes the pressed colors.
         if(!enabled) {
            state = ButtonState.Disabled;
         } else if((Boolean) isPressed.getValue()) {
            state = ButtonState.Pressed;
         } else {
            state = ButtonState.Default;
         }

         int ordinal = state.ordinal();
         long targetBackground;
         // Ordinal 0 selects the default colors, 1 the pressed colors and 2 the disabled colors.
         // Any other ordinal throws F6.l_2, so a new state needs a branch here and in the matching
         // switch below.
         if(ordinal != 0) {
            if(ordinal != 1) {
               if(ordinal != 2) {
                  throw new F6.l_2();
               }
               targetBackground = resolvedColors.disabledBackgroundColor;
            } else {
               targetBackground = resolvedColors.pressedBackgroundColor;
            }
         } else {
            targetBackground = resolvedColors.defaultBackgroundColor;
         }

         x1_2 backgroundColor = b0.X0_2.a(targetBackground, c0.l_2.c(150, 0, null, 6), restartComposer, 48, 12);
         int contentOrdinal = state.ordinal();
         long targetContent;
         if(contentOrdinal != 0) {
            if(contentOrdinal != 1) {
               if(contentOrdinal != 2) {
                  throw new F6.l_2();
               }
               targetContent = resolvedColors.disabledContentColor;
            } else {
               targetContent = resolvedColors.pressedContentColor;
            }
         } else {
            targetContent = resolvedColors.defaultContentColor;
         }

         x1_2 contentColor = b0.X0_2.a(targetContent, c0.l_2.c(150, 0, null, 6), restartComposer, 48, 12);
         androidx.compose.ui.d_2 sizeModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.d_2.a_2.b, size);
         long background = ((U0.B_2) backgroundColor.getValue()).a;
         long content = ((U0.B_2) contentColor.getValue()).a;
         ContentLambdas.INSTANCE.getClass();
         ChipSurface.drawChipSurface(sizeModifier, resolvedShape, background, content, null, 0.0F, M0.d_2.a_2.e, ContentLambdas.buttonContent, restartComposer, 14155776, 48);
      } else {
         restartComposer.x();
         resolvedShape = shape;
         resolvedColors = colors;
         resolvedSource = interactionSource;
      }

      A0.L0_2 scopeUpdate = restartComposer.W();
      // Nothing is stored when W() returns null. Otherwise the IndicatorContent calls
      // AnimatedButton again with the resolved shape, colors and source, and with the possibly
      // overwritten size and enabled.
      if(scopeUpdate != null) {
         scopeUpdate.d = new IndicatorContent(resolvedShape, size, resolvedColors, enabled, resolvedSource, changed);
      }
   }
}
