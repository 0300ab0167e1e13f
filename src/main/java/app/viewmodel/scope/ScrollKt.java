/*
 * Creates a scroll state remembered through the composer and builds a vertical scroll modifier for
 * it. verticalScrollModifier chains a ScrollingLayoutElement bound to the same state the f_2.a
 * call receives.
 */
package app.viewmodel.scope;

import A0.j_2;

import J0.p_2;

import androidx.compose.foundation.ScrollingLayoutElement;

import d0.B0_2;
import d0.y0_2;

import f0.X_2;

public final class ScrollKt {
   public static final B0_2 rememberScrollState(j_2 composer) {
      Object[] inputs = new Object[0];
      p_2 saver = B0_2.i;
      boolean changed = composer.h(0);
      Object factory = composer.f();
      // Reuse the remembered factory unless the initial value changed
      if (changed || factory == j_2.a_2.a) {
         factory = new y0_2(0);
         composer.D(factory);
      }

      return (B0_2)J0.d_2.b(inputs, saver, (U6.a_2)factory, composer, 0, 4);
   }

   public static final androidx.compose.ui.d_2 verticalScrollModifier(androidx.compose.ui.d_2 modifier, B0_2 state) {
      X_2 orientation = X_2.Vertical;
      // Passes Vertical orientation and state.c, then appends the layout element with h.
      return androidx.compose.foundation.f_2.a(modifier, state, orientation, true, null, state.c, true, null).h(new ScrollingLayoutElement(state));
   }
}
