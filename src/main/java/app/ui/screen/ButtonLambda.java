/*
 * Composable wrapper that, when invoked with a Composer, calls ProfileScreenKt.CloseButton with
 * the stored icon, click handler and shape.
 */
package app.ui.screen;

import kotlin.Unit;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import graphics.ImageResource;
import app.graphics.Shape;
import runtime.ChangeFlags;
import runtime.Composer;

public final class ButtonLambda implements Function2 {

    public final ImageResource icon;
    public final ClickHandler onClick;
    public final Shape shape;

    // The last argument is not stored; the changed flags passed on are fixed.
    public ButtonLambda(ImageResource imageResource, ClickHandler clickHandler,
                        Shape shape, int i) {
        this.icon = imageResource;
        this.onClick = clickHandler;
        this.shape = shape;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The second argument is only checked to be a non-null Integer; a null or other type
        // throws. The flags sent on are always markChanged(1).
        int iMarkChanged = ChangeFlags.markChanged(1);
        ProfileScreenKt.CloseButton(icon, onClick, shape, (Composer) obj, iMarkChanged);
        return Unit.INSTANCE;
    }
}
