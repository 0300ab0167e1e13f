/*
 * Restart lambda that draws SubscriptionScreen again with the stored click handler. It drops both
 * the constructor's changed value and the incoming change bits, and passes updateChangedFlags(1)
 * instead.
 */
package app.subscription;

import app.compose.ChangedFlags;
import app.compose.Composer;
import kotlin.Unit;
import app.functions.ClickHandler;
import kotlin.jvm.functions.Function2;

public final class SubscriptionButtonWrapper implements Function2 {
    public final ClickHandler onClick;

    public SubscriptionButtonWrapper(int changed, ClickHandler clickHandler) {
        this.onClick = clickHandler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        SubscriptionScreenKt.SubscriptionScreen(this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
