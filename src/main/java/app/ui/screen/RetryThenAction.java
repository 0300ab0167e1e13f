/*
 * Sends OnHidePurchaseAlert to the view model and only then calls onLike, the same order
 * RefreshThenAction uses for the authorization alert.
 */
package app.ui.screen;

public final class RetryThenAction implements U6.a_2 {

    public final AssistantViewModel viewModel;
    public final U6.a_2 onLike;

    public RetryThenAction(AssistantViewModel fetchAndRetry, U6.a_2 onLike) {
        this.viewModel = fetchAndRetry;
        this.onLike = onLike;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onAction(AiMainAction.OnHidePurchaseAlert.INSTANCE);
        this.onLike.invoke();
        return F6.E_2.INSTANCE;
    }
}
