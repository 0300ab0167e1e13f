/*
 * When invoked, hands the stored bookId to selection.i, then sets the selectedBook state to true
 * and returns Unit.
 */
package feature.task;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectBookAction implements Function0 {

    public final int bookId;
    public final A0.n0_2 selection;
    public final MutableState selectedBook;

    public SelectBookAction(int bookId, A0.n0_2 selection, MutableState selectedBook) {
        this.bookId = bookId;
        this.selection = selection;
        this.selectedBook = selectedBook;
    }

    @Override
    public final Object invoke() {
        this.selection.i(this.bookId);
        // Set only after selection.i returns, so an exception from that call leaves the state
        // unchanged.
        this.selectedBook.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
