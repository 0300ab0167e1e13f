/*
 * Restart lambda that draws PurchaseBanner again with the stored values. The field modifier holds
 * the Shape and the field shape holds the ContentPadding, and they are passed in that order. The
 * change bits are ignored, and updateChangedFlags(1) is used.
 */
package app.subscription;

import app.compose.ChangedFlags;
import app.compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import app.layout.ContentPadding;

public final class SubscriptionHeaderWrapper implements Function2 {
    public final Shape modifier;
    public final ContentPadding shape;

    public SubscriptionHeaderWrapper(Shape shape, ContentPadding contentPadding, int changed) {
        this.modifier = shape;
        this.shape = contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        SubscriptionScreenKt.PurchaseBanner(this.modifier, this.shape, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
