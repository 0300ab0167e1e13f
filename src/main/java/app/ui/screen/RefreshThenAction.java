/*
 * Hides the authorization alert through the view model's onAction, then calls onLike; the alert
 * action is always sent before the callback runs.
 */
package app.ui.screen;

public final class RefreshThenAction implements U6.a_2 {

    public final AssistantViewModel viewModel;
    public final U6.a_2 onLike;

    public RefreshThenAction(AssistantViewModel fetchAndRetry2, U6.a_2 onLike) {
        this.viewModel = fetchAndRetry2;
        this.onLike = onLike;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onAction(AiMainAction.OnHideAuthorizationAlert.INSTANCE);
        this.onLike.invoke();
        return F6.E_2.INSTANCE;
    }
}
