/*
 * Callback that sends OnHideAuthorizationDownloadAlertAction to the view model and then runs
 * onDone. If onEvent throws, onDone is skipped.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickEventThenAction implements Function0 {
    public final BookScreenViewModel viewModel;
    public final Function0 onDone;

    public ClickEventThenAction(BookScreenViewModel viewModel, Function0 onDone) {
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        viewModel.onEvent(BookListEvents.OnHideAuthorizationDownloadAlertAction.INSTANCE);
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
