/*
 * Captures two colors, a modifier, a text style and an animation spec for ContainerKt.Container,
 * and calls it on each invoke with the j_2 cast from the first argument.
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import U6.p_2;
import androidx.compose.ui.d_2;

public final class ContainerComposable implements p_2 {
    public final long backgroundColor;
    public final long contentColor;
    public final d_2 modifier;
    public final x1.L_2 textStyle;
    public final c0.A_2 animationSpec;

    /**
     * changed is accepted but not kept; invoke always passes N0_2.m(439) instead, whatever the
     * caller gave.
     */
    public ContainerComposable(long backgroundColor, long contentColor, d_2 modifier, x1.L_2 textStyle, c0.A_2 animationSpec, int changed) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        int changedFlags = N0_2.m(439);
        ContainerKt.Container(backgroundColor, contentColor, modifier, textStyle, animationSpec, composer, changedFlags);
        return E_2.INSTANCE;
    }
}
