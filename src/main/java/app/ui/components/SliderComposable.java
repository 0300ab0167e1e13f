/*
 * Holds the arguments of a SliderKt.Slider call, among them the shape, the track and thumb colors,
 * the border, the size, the alignment and the b_2 content. It replays the call each time invoke
 * runs, with the j_2 cast from the first argument. The second argument is ignored and E_2.INSTANCE
 * is returned.
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import I0.b_2;
import U0.f0_2;
import U6.p_2;
import androidx.compose.ui.d_2;
import d0.w_2;

public final class SliderComposable implements p_2 {
    public final d_2 modifier;
    public final f0_2 shape;
    public final long trackColor;
    public final long thumbColor;
    public final w_2 border;
    public final float size;
    public final M0.d_2 alignment;
    public final b_2 content;
    public final int changed;
    public final int defaults;

    public SliderComposable(d_2 modifier, f0_2 shape, long trackColor, long thumbColor, w_2 border, float size, M0.d_2 alignment, b_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.shape = shape;
        this.trackColor = trackColor;
        this.thumbColor = thumbColor;
        this.border = border;
        this.size = size;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // The low bit of the stored changed value is set before N0_2.m, so a stored 4 goes in as
        // 5.
        int changedFlags = N0_2.m(changed | 1);
        SliderKt.Slider(modifier, shape, trackColor, thumbColor, border, size, alignment, content, composer, changedFlags, defaults);
        return E_2.INSTANCE;
    }
}
