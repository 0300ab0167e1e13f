/*
 * Captures the arguments of a TitledActionButtonKt.TitledActionButton call, which takes TaskColors
 * plus enabled and selected flags, and replays them on each invoke with the j_2 cast from the
 * first argument. The second argument is ignored and E_2.INSTANCE is returned.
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

public final class ListItemComposable implements p_2 {
    public final d_2 modifier;
    public final String label;
    public final a_2 onClick;
    public final boolean enabled;
    public final boolean selected;
    public final f0_2 shape;
    public final L_2 contentPadding;
    public final TaskColors colors;
    public final k_2 interactionSource;
    public final int defaults;

    /**
     * changed is accepted but not stored, while defaults is kept and forwarded.
     */
    public ListItemComposable(d_2 modifier, String label, a_2 onClick, boolean enabled, boolean selected, f0_2 shape, L_2 contentPadding, TaskColors colors, k_2 interactionSource, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // The changed flags passed on are always N0_2.m(1), whatever the caller's changed argument
        // was.
        int changedFlags = N0_2.m(1);
        TitledActionButtonKt.TitledActionButton(modifier, label, onClick, enabled, selected, shape, contentPadding, colors, interactionSource, composer, changedFlags, defaults);
        return E_2.INSTANCE;
    }
}
