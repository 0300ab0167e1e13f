/*
 * Composable wrapper that forwards its five stored values and the Composer to
 * ProfileScreenKt.ProfileIconButton, in the order onClick, icon, enabled, shape, colors.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import runtime.ChangeFlags;
import runtime.Composer;
import vector.ImageVector;

public final class PanelLambda implements Function2 {
    public final ImageButtonColors colors;
    public final boolean enabled;
    public final ImageVector icon;
    public final ClickHandler onClick;
    public final Shape shape;

    // The last argument is not stored; the changed flags passed on are fixed.
    public PanelLambda(ClickHandler clickHandler, ImageVector imageVector, boolean z, Shape shape, ImageButtonColors imageButtonColors,
                       int i) {
        this.onClick = clickHandler;
        this.icon = imageVector;
        this.enabled = z;
        this.shape = shape;
        this.colors = imageButtonColors;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The integer argument is only cast and null-checked; the value forwarded is always
        // markChanged(1), whatever the caller passed.
        int iMarkChanged = ChangeFlags.markChanged(1);
        ProfileScreenKt.ProfileIconButton(onClick, icon, enabled, shape, colors, (Composer) obj, iMarkChanged);
        return Unit.INSTANCE;
    }
}
