/*
 * Replays a BackgroundKt.Background call with the stored width and brush on each invoke, casting
 * the first argument to j_2. The stored changed value gets its low bit set before N0_2.m, and
 * defaults passes through unchanged.
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import U0.u_2;
import U6.p_2;

public final class SpacerComposable implements p_2 {
    public final float width;
    public final u_2 brush;
    public final int changed;
    public final int defaults;

    public SpacerComposable(float width, u_2 brush, int changed, int defaults) {
        this.width = width;
        this.brush = brush;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changedFlags = N0_2.m(changed | 1);
        BackgroundKt.Background(width, brush, composer, changedFlags, defaults);
        return E_2.INSTANCE;
    }
}
