/*
 * A captured draw call that, when invoked with a `Composer`, draws image content through
 * `ImageContent.draw` using the state and settings fixed at construction. Every invocation passes
 * the same captured values, so only the composer can differ between runs. That lets the lambda be
 * run again with identical input.
 */
package app.image;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.Unit;

import app.graphics.ColorTint;

import drawing.DrawSource;

import kotlin.jvm.functions.Function2;

import layout.Placement;

import scaling.ScaleMode;

public final class FieldContentLambda implements Function2{
    public final FieldState state;
    public final androidx.compose.ui.d_2 modifier;
    public final DrawSource textStyle;
    public final String contentDescription;
    public final Placement visualTransformation;
    public final ScaleMode keyboardOptions;
    public final float textSize;
    public final ColorTint textStyleOverride;
    public final boolean enabled;
    /**
     * Bits forwarded to `ChangedFlags.update` after the lowest bit is set.
     */
    public final int changedFlags;

    public FieldContentLambda(FieldState state,
                       androidx.compose.ui.d_2 modifier, DrawSource textStyle, String contentDescription, Placement visualTransformation,
                       ScaleMode keyboardOptions, float textSize, ColorTint textStyleOverride,
                       boolean enabled, int changedFlags) {
        this.state = state;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.contentDescription = contentDescription;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.textSize = textSize;
        this.textStyleOverride = textStyleOverride;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg){
        // A first argument that is not a `Composer` fails the cast with `ClassCastException`
        // before anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer)changedArg).getClass();
        ImageContent.draw(state, modifier, textStyle, contentDescription,
                visualTransformation, keyboardOptions, textSize, textStyleOverride, enabled,
                composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
