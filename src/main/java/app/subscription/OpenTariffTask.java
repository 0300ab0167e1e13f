/*
 * Click handler that sends the HideEmailInputSheet event to the subscription view model on each
 * call and returns Unit.
 */
package app.subscription;

import kotlin.Unit;
import app.functions.ClickHandler;

public final class OpenTariffTask implements ClickHandler {
    public final SubscriptionViewModel viewModel;

    public OpenTariffTask(SubscriptionViewModel subscriptionViewModel) {
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(SubscriptionEvent.HideEmailInputSheet.INSTANCE);
        return Unit.INSTANCE;
    }
}
