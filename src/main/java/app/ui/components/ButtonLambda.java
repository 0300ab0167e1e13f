/*
 * Deferred call that re-invokes UiButtons.button with the click handler, colors, shape, modifier,
 * enabled state, interaction source, elevation, variant, content and flags captured at
 * construction. Invoked with a UiComposer and an Integer, it passes that composer on and returns
 * Unit.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;

import app.graphics.Shape;

import kotlin.Unit;

import app.functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.interaction.MutableInteractionSource;

import app.runtime.RecomposeFlags;
import app.runtime.UiComposer;

public final class ButtonLambda implements Function2 {
    public final ButtonSize variant;
    public final ClickHandler onClick;
    public final ButtonColors colors;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final float elevation;
    public final Function3 content;
    public final int changed;
    public final int flags;

    public ButtonLambda(ClickHandler onClick, ButtonColors colors, Shape shape, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, float elevation, ButtonSize variant, Function3 content, int changed, int flags) {
        this.onClick = onClick;
        this.colors = colors;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.elevation = elevation;
        this.variant = variant;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The changed flags passed on come from the captured changed value with its lowest bit
        // set, run through RecomposeFlags.update, not from the Integer argument; flags is passed
        // through as captured.
        int updatedChanged = RecomposeFlags.update(changed | 1);
        UiButtons.button(onClick, colors, shape, modifier, enabled, interactionSource, elevation, variant, content, composer, updatedChanged, flags);
        return Unit.INSTANCE;
    }
}
