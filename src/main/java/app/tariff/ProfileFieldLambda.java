/*
 * Stores a screen state, a plan, a click handler and a weight, and when invoked with a composer
 * renders ProfileTypeContent from them.
 */
package app.tariff;

import kotlin.Unit;
import app.tariff.SubscriptionPlan;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileFieldLambda */
public final class ProfileFieldLambda implements Function2 {
    public final ProfileScreenState state;
    public final SubscriptionPlan label;
    public final ClickHandler onChange;
    public final float weight;

    /**
     * The int argument is not kept.
     */
    public ProfileFieldLambda(ProfileScreenState state, SubscriptionPlan label, ClickHandler onChange, float weight, int changed) {
        this.state = state;
        this.label = label;
        this.onChange = onChange;
        this.weight = weight;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are the constant 1 on each run, independent of the changed value passed in, which
        // is only checked for null.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.ProfileTypeContent(this.state, this.label, this.onChange, this.weight, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
