/*
 * Captures the arguments of a ChipKt.Chip call and makes it on each invoke with the j_2 cast from
 * the first argument. Unlike CheckboxComposable, which calls PaddedChip with the same ChipColors,
 * it carries no padding or size. The constructor drops its changed argument, so the flags are
 * always N0_2.m(1).
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import U0.f0_2;
import U6.a_2;
import U6.p_2;
import androidx.compose.ui.d_2;
import h0.k_2;

public final class SwitchComposable implements p_2 {
    public final boolean enabled;
    public final a_2 onClick;
    public final String label;
    public final d_2 modifier;
    public final f0_2 shape;
    public final k_2 interactionSource;
    public final ChipColors colors;

    public SwitchComposable(boolean enabled, a_2 onClick, String label, d_2 modifier, f0_2 shape, k_2 interactionSource, ChipColors colors, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changedFlags = N0_2.m(1);
        ChipKt.Chip(enabled, onClick, label, modifier, shape, interactionSource, colors, composer, changedFlags);
        return E_2.INSTANCE;
    }
}
