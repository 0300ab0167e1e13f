/*
 * Restart lambda that draws ValidityText again with the stored title string. Both the
 * constructor's changed value and the incoming change bits are dropped, and updateChangedFlags(1)
 * is passed.
 */
package app.subscription;

import app.compose.ChangedFlags;
import app.compose.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionTitleWrapper implements Function2 {
    public final String title;

    public SubscriptionTitleWrapper(String title, int changed) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        SubscriptionScreenKt.ValidityText(this.title, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
