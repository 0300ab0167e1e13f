/*
 * Captures the seven arguments of a ProfileStatusCard call and replays it with the composer it
 * receives, returning Unit. They are a screen state, a user model, a plan, an edit handler, a size
 * and two styling values.
 */
package app.tariff;

import kotlin.Unit;
import app.tariff.SubscriptionPlan;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import layout.ContentPadding;
import runtime.Composer;
import runtime.RecomposeFlags;

/** @name ProfileHeaderLambda */
public final class ProfileHeaderLambda implements Function2 {
    public final ProfileScreenState state;
    public final UserUiModel avatarSource;
    public final SubscriptionPlan placeholder;
    public final ClickHandler onEdit;
    public final float avatarSize;
    public final Shape textStyle;
    public final ContentPadding modifier;

    /**
     * The final int parameter is not stored, so it has no effect on later invocations.
     */
    public ProfileHeaderLambda(ProfileScreenState state, UserUiModel avatarSource, SubscriptionPlan placeholder, ClickHandler onEdit, float avatarSize, Shape textStyle, ContentPadding modifier, int changed) {
        this.state = state;
        this.avatarSource = avatarSource;
        this.placeholder = placeholder;
        this.onEdit = onEdit;
        this.avatarSize = avatarSize;
        this.textStyle = textStyle;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Uses the constant 1 as flags whatever the constructor input or the changed argument, so
        // redraws carry no stored change bits.
        int changedFlags = RecomposeFlags.updateChanged(1);
        ProfileScreenKt.ProfileStatusCard(this.state, this.avatarSource, this.placeholder, this.onEdit, this.avatarSize, this.textStyle, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
