/*
 * Used by SubscribeUploadingStateStep as its reducer: it returns a copy of the given screen state
 * whose book is the captured book copied with the received BookDto through Book.copy$default. The
 * book comes from the step's snapshot, not from the state passed in.
 */
package bookdetail;

import app.book.detail.Book;
import app.book.detail.BookDto;

public final class UpdateUploadStateReducer implements U6.l_2 {
   public final Book uiState;
   public final BookDto result;

   public UpdateUploadStateReducer(Book uiState, BookDto result) {
      this.uiState = uiState;
      this.result = result;
   }

   @Override
   public final Object invoke(Object state) {
      BookDetailScreenState newState = BookDetailScreenState.copy$default((BookDetailScreenState) state, Book.copy$default(this.uiState, false, this.result, null, 2147221503), null, null, false, false, false, false, false, false, 1021);
      return newState;
   }
}
