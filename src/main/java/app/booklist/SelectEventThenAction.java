/*
 * Callback that sends OnHidePurchaseDownloadAlertAction to the view model and then runs onDone.
 * ScopeOrEventAction with kind 0 sends the same event but runs nothing after it.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectEventThenAction implements Function0 {
    public final BookScreenViewModel viewModel;
    public final Function0 onDone;

    public SelectEventThenAction(BookScreenViewModel viewModel, Function0 onDone) {
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        viewModel.onEvent(BookListEvents.OnHidePurchaseDownloadAlertAction.INSTANCE);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
