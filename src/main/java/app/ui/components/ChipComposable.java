/*
 * Holds every argument of a NavigationItemKt.NavigationButton call, including SelectBoxColors, the
 * expanded state, the border and the interaction source, and replays the call each time invoke
 * runs. invoke casts its first argument to j_2 and ignores the second. It passes both the stored
 * changed and defaults values through and returns E_2.INSTANCE.
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import U0.f0_2;
import U6.a_2;
import U6.p_2;
import androidx.compose.ui.d_2;
import d0.w_2;
import h0.k_2;
import j0.L_2;

public final class ChipComposable implements p_2 {
    public final a_2 onClick;
    public final String text;
    public final d_2 modifier;
    public final f0_2 shape;
    public final SelectBoxColors colors;
    public final boolean enabled;
    public final boolean expanded;
    public final w_2 border;
    public final k_2 interactionSource;
    public final float size;
    public final L_2 contentPadding;
    public final int changed;
    public final int defaults;

    public ChipComposable(a_2 onClick, String text, d_2 modifier, f0_2 shape, SelectBoxColors colors, boolean enabled, boolean expanded, w_2 border, k_2 interactionSource, float size, L_2 contentPadding, int changed, int defaults) {
        this.onClick = onClick;
        this.text = text;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.expanded = expanded;
        this.border = border;
        this.interactionSource = interactionSource;
        this.size = size;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Only the stored changed value is altered here: its low bit is set before N0_2.m, so a
        // stored 0 goes in as 1 and a stored 1 stays 1. defaults is passed untouched.
        int changedFlags = N0_2.m(changed | 1);
        NavigationItemKt.NavigationButton(onClick, text, modifier, shape, colors, enabled, expanded, border, interactionSource, size, contentPadding, composer, changedFlags, defaults);
        return E_2.INSTANCE;
    }
}
