/*
 * Restart lambda that draws SubscriptionSection again with its stored modifier, state, action
 * callback and close handler. Unlike the sibling wrappers, it keeps the caller's flags and ORs in
 * 1 before calling updateChangedFlags, so flags 6 become 7 and flags 7 stay 7.
 */
package app.subscription;

import androidx.compose.ui.Modifier;
import app.compose.ChangedFlags;
import app.compose.Composer;
import kotlin.Unit;
import app.functions.ClickHandler;
import app.functions.Function1Callback;
import kotlin.jvm.functions.Function2;

public final class SubscriptionContentWrapper implements Function2 {
    public final Modifier modifier;
    public final ButtonState viewModel;
    public final Function1Callback onAction;
    public final ClickHandler onClose;
    public final int flags;

    public SubscriptionContentWrapper(Modifier modifier, ButtonState buttonState, Function1Callback function1Callback, ClickHandler clickHandler, int flags) {
        this.modifier = modifier;
        this.viewModel = buttonState;
        this.onAction = function1Callback;
        this.onClose = clickHandler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        SubscriptionScreenKt.SubscriptionSection(this.modifier, this.viewModel, this.onAction, this.onClose, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
