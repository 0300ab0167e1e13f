/*
 * Stores the arguments for TaskRow and replays them with a Composer, including padding, spacing
 * and index. The received flags are unboxed but do not change the call.
 */
package bookdetail;

import runtime.ChangedFlags;
import runtime.Composer;

import app.book.detail.BookContent;
import kotlin.Unit;

import layout.ContentPadding;

import functions.ComposableFunction3;
import kotlin.jvm.functions.Function2;

public final class HeaderComposable implements Function2 {
    public final boolean enabled;
    public final BookContent content;
    public final ComposableFunction3 onOpen;
    public final int index;
    public final ContentPadding padding;
    public final float spacing;
    public final int changed;

    public HeaderComposable(boolean enabled, BookContent bookContent, ComposableFunction3 onOpen, int index, ContentPadding padding, float spacing, int changed) {
        this.enabled = enabled;
        this.content = bookContent;
        this.onOpen = onOpen;
        this.index = index;
        this.padding = padding;
        this.spacing = spacing;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        // The stored changed bits are forwarded with bit 0 set. For example, 4 becomes 5 before
        // update, so the callee treats the call as forced.
        BookDetailScreenKt.TaskRow(this.enabled, this.content, this.onOpen, this.index, this.padding, this.spacing, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
