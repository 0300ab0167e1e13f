/*
 * Captures the arguments of a SubscriptionBadge call and replays that call against a supplied
 * composer, returning Unit.
 */
package app.tariff;

import kotlin.Unit;
import app.tariff.SubscriptionPlan;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import layout.ContentPadding;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileAvatarLambda */
public final class ProfileAvatarLambda implements Function2 {
    public final SubscriptionPlan source;
    public final float size;
    public final ContentPadding textStyle;
    public final Shape modifier;
    public final long seed;
    /**
     * Flags supplied by the creator; bit 0 is combined into them on each invocation.
     */
    public final int flags;

    public ProfileAvatarLambda(SubscriptionPlan source, float size, ContentPadding textStyle, Shape modifier, long seed, int flags) {
        this.source = source;
        this.size = size;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.seed = seed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORs bit 0 into the stored flags before they are handed to updateChanged. For example,
        // stored 4 becomes 5 and stored 5 stays 5.
        int changedFlags = RecomposeFlags.updateChanged(this.flags | 1);
        ProfileScreenKt.SubscriptionBadge(this.source, this.size, this.textStyle, this.modifier, this.seed, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
