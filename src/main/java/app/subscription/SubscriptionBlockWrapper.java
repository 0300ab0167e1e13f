/*
 * Restart lambda that draws SubscriptionContent again with the stored state, action callback and
 * padding. The constructor's changed value is discarded. Each call passes updateChangedFlags(1),
 * whatever change bits arrive.
 */
package app.subscription;

import app.compose.ChangedFlags;
import app.compose.Composer;
import kotlin.Unit;
import app.functions.Function1Callback;
import kotlin.jvm.functions.Function2;

public final class SubscriptionBlockWrapper implements Function2 {
    public final ButtonState viewModel;
    public final Function1Callback onAction;
    public final float padding;

    public SubscriptionBlockWrapper(ButtonState buttonState, Function1Callback function1Callback, float padding, int changed) {
        this.viewModel = buttonState;
        this.onAction = function1Callback;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        SubscriptionScreenKt.SubscriptionContent(this.viewModel, this.onAction, this.padding, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
