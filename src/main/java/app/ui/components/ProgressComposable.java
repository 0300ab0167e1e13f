/*
 * Stores a modifier, a brush and a height and passes them to GradientBackgroundKt.drawGradient on
 * each invoke, with the first argument cast to j_2. The constructor drops its changed argument, so
 * the flags are always N0_2.m(7).
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import U0.u_2;
import U6.p_2;
import androidx.compose.ui.d_2;

public final class ProgressComposable implements p_2 {
    public final d_2 modifier;
    public final u_2 brush;
    public final float height;

    public ProgressComposable(d_2 modifier, u_2 brush, float height, int changed) {
        this.modifier = modifier;
        this.brush = brush;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changedFlags = N0_2.m(7);
        GradientBackgroundKt.drawGradient(modifier, brush, height, composer, changedFlags);
        return E_2.INSTANCE;
    }
}
