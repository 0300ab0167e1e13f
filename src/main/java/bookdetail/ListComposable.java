/*
 * Composable body that lists a content's items, skipping the whole group when the composer reports
 * there is nothing to execute.
 */
package bookdetail;

import runtime.Composer;

import functions.ComposableFunction3;
import kotlin.jvm.functions.Function2;

import app.book.detail.BookContent;
import kotlin.Unit;

public final class ListComposable implements Function2 {
    public final boolean enabled;
    public final BookContent content;
    public final ComposableFunction3 onOpen;

    public ListComposable(boolean enabled, BookContent bookContent, ComposableFunction3 onOpen) {
        this.enabled = enabled;
        this.content = bookContent;
        this.onOpen = onOpen;
    }

    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) flags;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Draws the items starting at index 0 with flags 0, and passes 4 as the defaults mask
            // so ItemList can fill one parameter with its default.
            BookDetailScreenKt.ItemList(this.enabled, this.content.items, 0, this.onOpen, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
