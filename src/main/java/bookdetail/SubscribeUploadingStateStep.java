/*
 * Reacts to each emitted BookDto by folding it into the book shown by the view model. invoke
 * builds a fresh step through create, which stores the DTO in value, and then runs invokeSuspend
 * at once. invokeSuspend reads the current screen state's book; when one is present, it passes an
 * UpdateUploadStateReducer for that book and DTO to updateState.
 */
package bookdetail;

import app.book.detail.Book;
import app.book.detail.BookDto;
import app.viewmodel.BaseViewModel;
import kotlin.coroutines.Continuation;

@L6.e_2(
   c = "ru.lorvolor.gdz.feature.book_detail.BookDetailViewModel$subscribeUploadingState$2",
   f = "BookDetailViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SubscribeUploadingStateStep extends L6.i_2 implements U6.p_2 {
   public Object value;
   public final BookDetailViewModel viewModel;

   public SubscribeUploadingStateStep(BookDetailViewModel viewModel, Continuation<? super SubscribeUploadingStateStep> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<F6.E_2> create(Object value, Continuation<?> continuation) {
      SubscribeUploadingStateStep step = new SubscribeUploadingStateStep(this.viewModel, (Continuation) continuation);
      step.value = value;
      return (Continuation<F6.E_2>) (Continuation) step;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      BookDto it = (BookDto) this.value;
      K6.a_2 suspended = K6.a_2.COROUTINE_SUSPENDED;
      F6.q_2.b(result);
      BaseViewModel viewModel = this.viewModel;
      // The book is read at this point, so the reducer later copies this snapshot rather than
      // whatever book the state holds when the reducer is applied.
      Book book = ((BookDetailScreenState) viewModel.state.getValue()).book;
      // When no book is loaded there is nothing to attach the upload data to, so the emission is
      // dropped without changing the state.
      if (book != null) {
         viewModel.updateState(new UpdateUploadStateReducer(book, it));
      }

      return F6.E_2.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((SubscribeUploadingStateStep) this.create((BookDto) value, (Continuation) continuation)).invokeSuspend(F6.E_2.INSTANCE);
   }
}
