/*
 * State reducer that copies the screen state with only the book replaced.
 */
package bookdetail;

import app.book.detail.Book;

import functions.Function1Callback;

public final class CopyReducer implements Function1Callback {
    public final Book book;

    public CopyReducer(Book book) {
        this.book = book;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mask 1022 has only bit 0 clear, so book is the sole argument applied and every other
        // property keeps the current value.
        return BookDetailScreenState.copy$default((BookDetailScreenState) obj, this.book, null, null, false, false, false, false, false, false, 1022);
    }
}
