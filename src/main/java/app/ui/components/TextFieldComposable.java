/*
 * Stores every argument of a TextInputFieldKt.TextInputField call and replays the call on each
 * invoke. These include the text, the value-change callback, the placeholder, TextAreaColors, the
 * keyboard options and actions, and an interaction source. invoke casts its first argument to j_2,
 * ignores the second, and returns E_2.INSTANCE.
 */
package app.ui.components;

import A0.N0_2;
import A0.j_2;
import F6.E_2;
import U0.f0_2;
import U6.l_2;
import U6.p_2;
import androidx.compose.ui.d_2;
import h0.k_2;
import j0.L_2;
import r0.x0_2;
import r0.y0_2;

public final class TextFieldComposable implements p_2 {
    public final String text;
    /**
     * onValueChange is the l_2 that TextInputField receives; this class never calls it itself.
     */
    public final l_2 onValueChange;
    public final String placeholder;
    public final boolean enabled;
    public final boolean singleLine;
    public final d_2 modifier;
    public final f0_2 shape;
    public final TextAreaColors colors;
    public final float size;
    public final L_2 contentPadding;
    public final x0_2 keyboardOptions;
    public final y0_2 keyboardActions;
    public final k_2 interactionSource;
    public final int defaults;

    /**
     * changed is accepted but not stored; defaults is kept and passed through unchanged.
     */
    public TextFieldComposable(String text, l_2 onValueChange, String placeholder, boolean enabled, boolean singleLine, d_2 modifier, f0_2 shape, TextAreaColors colors, float size, L_2 contentPadding, x0_2 keyboardOptions, y0_2 keyboardActions, k_2 interactionSource, int changed, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.size = size;
        this.contentPadding = contentPadding;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.interactionSource = interactionSource;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // The flags are a fixed N0_2.m(199687) on every call, whatever the caller's changed value
        // was; only defaults varies between instances.
        int changedFlags = N0_2.m(199687);
        TextInputFieldKt.TextInputField(text, onValueChange, placeholder, enabled, singleLine, modifier, shape, colors, size, contentPadding, keyboardOptions, keyboardActions, interactionSource, composer, changedFlags, defaults);
        return E_2.INSTANCE;
    }
}
