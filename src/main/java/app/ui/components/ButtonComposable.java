/*
 * Stores the arguments for one UiButtons.ActionButton call and replays them whenever invoke runs.
 * invoke casts its first argument to j_2 and ignores the second. It derives the changed flags from
 * the stored value and returns E_2.INSTANCE.
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import U0.f0_2;
import U6.a_2;
import U6.p_2;
import a1.d_2;
import j0.L_2;

public final class ButtonComposable implements p_2 {
    public final a_2 onClick;
    public final String text;
    public final d_2 icon;
    public final f0_2 shape;
    public final L_2 contentPadding;
    public final float size;
    public final int changed;
    public final int defaults;

    public ButtonComposable(a_2 onClick, String text, d_2 icon, f0_2 shape, L_2 contentPadding, float size, int changed, int defaults) {
        this.onClick = onClick;
        this.text = text;
        this.icon = icon;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // The stored changed value gets its low bit set before N0_2.m, so a stored 6 goes in as 7;
        // defaults passes through unchanged.
        int changedFlags = N0_2.m(changed | 1);
        UiButtons.ActionButton(onClick, text, icon, shape, contentPadding, size, composer, changedFlags, defaults);
        return E_2.INSTANCE;
    }
}
