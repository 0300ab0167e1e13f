/*
 * Composable wrapper that forwards the stored click handler, size, painter, brush and avatarUrl to
 * ProfileScreenKt.AvatarImage, together with the Composer it is invoked with.
 */
package app.ui.screen;

import kotlin.Unit;
import drawing.Painter;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import graphics.Brush;
import runtime.ChangeFlags;
import runtime.Composer;

public final class ProgressLambda implements Function2 {
    public final Brush brush;
    public final String avatarUrl;
    public final Painter painter;
    public final ClickHandler onClick;
    public final float size;
    /**
     * Unlike the similar wrappers in this package, the caller's changed flags are kept and used on
     * each invoke.
     */
    public final int $changed;

    public ProgressLambda(ClickHandler clickHandler, float size, Painter painter, Brush brush, String avatarUrl, int i) {
        this.onClick = clickHandler;
        this.size = size;
        this.painter = painter;
        this.brush = brush;
        this.avatarUrl = avatarUrl;
        this.$changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is forced on: $changed 6 becomes 7 before markChanged, and 7 stays 7.
        int iMarkChanged = ChangeFlags.markChanged(this.$changed | 1);
        ProfileScreenKt.AvatarImage(this.onClick, this.size, this.painter, this.brush, this.avatarUrl, (Composer) obj, iMarkChanged);
        return Unit.INSTANCE;
    }
}
