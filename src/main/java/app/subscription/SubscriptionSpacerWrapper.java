/*
 * Restart lambda that draws InfoCard again with the stored shape, content padding, float padding
 * and long color, in that order. The field modifier holds the Shape and the field shape holds the
 * padding object. Change bits from both the constructor and the call are dropped in favor of
 * updateChangedFlags(1).
 */
package app.subscription;

import app.compose.ChangedFlags;
import app.compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import app.layout.ContentPadding;

public final class SubscriptionSpacerWrapper implements Function2 {
    public final Shape modifier;
    public final ContentPadding shape;
    public final float padding;
    public final long color;

    public SubscriptionSpacerWrapper(Shape shape, ContentPadding contentPadding, float padding, long color, int changed) {
        this.modifier = shape;
        this.shape = contentPadding;
        this.padding = padding;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        SubscriptionScreenKt.InfoCard(this.modifier, this.shape, this.padding, this.color, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
