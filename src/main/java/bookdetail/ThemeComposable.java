/*
 * Function2 that draws BookInfo for the stored book with update(1) flags. Neither the
 * constructor's int nor the received flags affect the call.
 */
package bookdetail;

import runtime.ChangedFlags;
import runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.book.detail.Book;

public final class ThemeComposable implements Function2 {
    public final Book book;

    public ThemeComposable(Book book, int i) {
        this.book = book;
    }

    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        BookDetailScreenKt.BookInfo(this.book, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
