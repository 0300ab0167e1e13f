/*
 * Click callback that sends a Back event to the view model and returns Unit.
 */
package bookdetail;

import functions.ClickHandler;

import kotlin.Unit;

public final class ReportAction implements ClickHandler {
    public final BookDetailViewModel viewModel;

    public ReportAction(BookDetailViewModel bookDetailViewModel) {
        this.viewModel = bookDetailViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(ScreenEvent.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
