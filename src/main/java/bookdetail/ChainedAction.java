/*
 * Click callback that first sends a Refresh event to the view model and then runs onDone,
 * returning Unit. This order dispatches the refresh before onDone starts.
 */
package bookdetail;

import functions.ClickHandler;

import kotlin.Unit;

public final class ChainedAction implements ClickHandler {
    public final ClickHandler onDone;
    public final BookDetailViewModel viewModel;

    public ChainedAction(BookDetailViewModel bookDetailViewModel, ClickHandler clickHandler) {
        this.onDone = clickHandler;
        this.viewModel = bookDetailViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(ScreenEvent.Refresh.INSTANCE);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
