/*
 * Composable body that draws SubscriptionContent with zero padding and zero flags, or skips to the
 * end of its group when told not to run.
 */
package app.subscription;

import app.compose.Composer;
import kotlin.Unit;
import app.functions.Function1Callback;
import kotlin.jvm.functions.Function2;

public final class SubscriptionBodyContent implements Function2 {
    public final ButtonState viewModel;
    public final Function1Callback onAction;

    public SubscriptionBodyContent(ButtonState buttonState, Function1Callback function1Callback) {
        this.viewModel = buttonState;
        this.onAction = function1Callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The second argument is false only when the two low bits equal 2. For example, 2 gives
        // false and 3 gives true. A false result from shouldExecute takes the skip branch.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            SubscriptionScreenKt.SubscriptionContent(this.viewModel, this.onAction, 0.0f, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
