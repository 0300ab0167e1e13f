/*
 * Click handler that sends OnEmailInputSave to the view model. The event carries the state's
 * current text and an EmailInputCallback holding the stored coroutine scope and navigator. The
 * state is read when the click happens, so the latest entered value is sent. That value must be a
 * String, or the cast throws.
 */
package app.subscription;

import app.compose.MutableState;
import kotlin.Unit;
import app.functions.ClickHandler;
import app.navigation.host.Navigator;
import job.support.SupportScope;

public final class SubscriptionEffectTask implements ClickHandler {
    public final SubscriptionViewModel viewModel;
    public final MutableState tariffState;
    public final SupportScope coroutineScope;
    public final Navigator navigator;

    public SubscriptionEffectTask(SubscriptionViewModel subscriptionViewModel, MutableState mutableState, SupportScope supportScope, Navigator navigator) {
        this.viewModel = subscriptionViewModel;
        this.tariffState = mutableState;
        this.coroutineScope = supportScope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(new SubscriptionEvent.OnEmailInputSave((String) this.tariffState.getValue(), new SubscriptionScreenKt.EmailInputCallback(this.coroutineScope, this.navigator, null)));
        return Unit.INSTANCE;
    }
}
