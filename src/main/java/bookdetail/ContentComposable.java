/*
 * Captures every argument that BookContent needs and calls it again when invoked with a Composer.
 * The flags it receives play no part in the call.
 */
package bookdetail;

import runtime.ChangedFlags;
import runtime.Composer;

import functions.ClickHandler;
import functions.ComposableFunction3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.graphics.Shape;

import layout.ContentPadding;

import java.util.List;

public final class ContentComposable implements Function2 {
    public final boolean enabled;
    public final boolean expanded;
    public final List items;
    public final ComposableFunction3 onOpen;
    public final ClickHandler onClick;
    public final Shape shape;
    public final ContentPadding padding;
    public final float spacing;

    public ContentComposable(boolean enabled, boolean expanded, List items, ComposableFunction3 onOpen, ClickHandler onClick, Shape shape, ContentPadding padding, float spacing, int i) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.items = items;
        this.onOpen = onOpen;
        this.onClick = onClick;
        this.shape = shape;
        this.padding = padding;
        this.spacing = spacing;
    }

    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        // The flags passed on are always ChangedFlags.update(1), whatever the stored fields or the
        // incoming flags hold.
        BookDetailScreenKt.BookContent(this.enabled, this.expanded, this.items, this.onOpen, this.onClick, this.shape, this.padding, this.spacing, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
