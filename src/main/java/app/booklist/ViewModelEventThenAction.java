/*
 * Callback that sends OnHideAuthorizationAlertAction to the view model and then runs onDone. It
 * matches ClickEventThenAction except for the event sent.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelEventThenAction implements Function0 {
    public final BookScreenViewModel viewModel;
    public final Function0 onDone;

    public ViewModelEventThenAction(BookScreenViewModel viewModel, Function0 onDone) {
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        viewModel.onEvent(BookListEvents.OnHideAuthorizationAlertAction.INSTANCE);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
