/*
 * Callback that sends OnHidePurchaseAlertAction to the view model and then runs onDone, in that
 * order. If onEvent throws, onDone is not run.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshEventThenAction implements Function0 {
    public final BookScreenViewModel viewModel;
    public final Function0 onDone;

    public RefreshEventThenAction(BookScreenViewModel viewModel, Function0 onDone) {
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        viewModel.onEvent(BookListEvents.OnHidePurchaseAlertAction.INSTANCE);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
