/*
 * Captures the arguments of a ChipKt.PaddedChip call, which takes a ChipColors, and forwards them
 * to it on each invoke together with the j_2 cast from the first argument. The second argument is
 * ignored and E_2.INSTANCE is returned.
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
import j0.L_2;

public final class CheckboxComposable implements p_2 {
    public final boolean enabled;
    public final a_2 onClick;
    public final String label;
    public final d_2 modifier;
    public final f0_2 shape;
    public final L_2 contentPadding;
    public final float size;
    public final k_2 interactionSource;
    public final ChipColors colors;

    /**
     * The changed argument is accepted but not stored, so nothing the caller passes in it reaches
     * PaddedChip.
     */
    public CheckboxComposable(boolean enabled, a_2 onClick, String label, d_2 modifier, f0_2 shape, L_2 contentPadding, float size, k_2 interactionSource, ChipColors colors, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.size = size;
        this.interactionSource = interactionSource;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // The flags are therefore the constant N0_2.m(1), the same on every call.
        int changedFlags = N0_2.m(1);
        ChipKt.PaddedChip(enabled, onClick, label, modifier, shape, contentPadding, size, interactionSource, colors, composer, changedFlags);
        return E_2.INSTANCE;
    }
}
