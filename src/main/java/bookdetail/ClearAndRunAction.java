/*
 * Sends BookDetailEvent.Clear to the view model and only then invokes the wrapped action, so the
 * event is always dispatched first; the action's result is discarded.
 */
package bookdetail;

public final class ClearAndRunAction implements U6.a_2 {
   public final BookDetailViewModel viewModel;
   public final U6.a_2 action;

   public ClearAndRunAction(BookDetailViewModel viewModel, U6.a_2 action) {
      this.viewModel = viewModel;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      BookDetailEvent.Clear event = BookDetailEvent.Clear.INSTANCE;
      this.viewModel.onEvent(event);
      this.action.invoke();
      return F6.E_2.INSTANCE;
   }
}
