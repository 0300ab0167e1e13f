/*
 * Sends a dismiss-style action to one of two view models, chosen by kind, casting the stored
 * BaseViewModel to the matching type.
 */
package app.ui.screen;

import app.viewmodel.BaseViewModel;
import bookdetail.BookDetailAction;
import bookdetail.BookDetailViewModel;

public final class ViewModelEventAction implements U6.a_2 {

    public final int kind;
    public final BaseViewModel viewModel;

    public ViewModelEventAction(BaseViewModel likeHandler, int i) {
        this.kind = i;
        this.viewModel = likeHandler;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Kind 0 requires an AssistantViewModel and sends OnHideOffLimitAlert, as
            // DismissAction kind 0 does.
            case 0:
                ((AssistantViewModel) this.viewModel).onAction(AiMainAction.OnHideOffLimitAlert.INSTANCE);
                result = F6.E_2.INSTANCE;
                break;
            // Any other kind requires a BookDetailViewModel and sends BookDetailAction.Dismiss
            // through onEvent; a mismatched view model fails with ClassCastException.
            default:
                ((BookDetailViewModel) this.viewModel).onEvent(BookDetailAction.Dismiss.INSTANCE);
                result = F6.E_2.INSTANCE;
                break;
        }
        return result;
    }
}
