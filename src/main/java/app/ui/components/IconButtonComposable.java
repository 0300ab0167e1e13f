/*
 * Stores the modifier, IconButtonContentHolder, shape, padding, size and b_2 content for a
 * TintedContainer.TintedContainer call, and makes that call whenever invoke runs, using the j_2
 * cast from the first argument. The second argument is ignored and E_2.INSTANCE is returned.
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import I0.b_2;
import U0.f0_2;
import U6.p_2;
import androidx.compose.ui.d_2;
import j0.L_2;

public final class IconButtonComposable implements p_2 {
    public final d_2 modifier;
    public final IconButtonContentHolder contentHolder;
    public final f0_2 shape;
    public final L_2 contentPadding;
    public final float size;
    public final b_2 content;
    public final int changed;
    public final int defaults;

    public IconButtonComposable(d_2 modifier, IconButtonContentHolder contentHolder, f0_2 shape, L_2 contentPadding, float size, b_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.contentHolder = contentHolder;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.size = size;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // The stored changed value has its low bit set before N0_2.m; defaults goes through
        // unchanged.
        int changedFlags = N0_2.m(changed | 1);
        TintedContainer.TintedContainer(modifier, contentHolder, shape, contentPadding, size, content, composer, changedFlags, defaults);
        return E_2.INSTANCE;
    }
}
