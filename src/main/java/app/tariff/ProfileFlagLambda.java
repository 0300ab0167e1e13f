/*
 * Replays VkLoginButton with a stored enabled flag and click handler each time it is invoked with
 * a composer.
 */
package app.tariff;

import kotlin.Unit;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileFlagLambda */
public final class ProfileFlagLambda implements Function2 {
    public final boolean enabled;
    public final ClickHandler onAction;

    public ProfileFlagLambda(boolean enabled, ClickHandler onAction, int changed) {
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is ignored beyond its null check; 1 is always the flags base.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.VkLoginButton(this.enabled, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
