/*
 * Callback that only sends OnHideFavouritesLimitAlertAction to the captured view model and returns
 * Unit; unlike the event-then-action callbacks, it runs no follow-up.
 */
package app.booklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetEventAction implements Function0 {
    public final BookScreenViewModel viewModel;

    public ResetEventAction(BookScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.onEvent(BookListEvents.OnHideFavouritesLimitAlertAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
