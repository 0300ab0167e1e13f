/*
 * Restart lambda that draws SubscriptionCostText again with the stored subtitle string. It ignores
 * the constructor's changed value and the incoming change bits, and passes updateChangedFlags(1).
 */
package app.subscription;

import app.compose.ChangedFlags;
import app.compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionSubtitleWrapper implements Function2 {
    public final String subtitle;

    public SubscriptionSubtitleWrapper(String subtitle, int changed) {
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        SubscriptionScreenKt.SubscriptionCostText(this.subtitle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
