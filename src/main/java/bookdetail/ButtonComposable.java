/*
 * Function2 that stores the arguments for ExpandableCard and replays them when it is invoked with
 * a Composer. This lets the card be drawn again from the captured values.
 */
package bookdetail;

import runtime.ChangedFlags;
import runtime.Composer;

import lambdas.ComposableLambda;

import functions.ComposableFunction3;
import kotlin.jvm.functions.Function2;

import app.book.detail.BookContent;
import kotlin.Unit;

public final class ButtonComposable implements Function2 {
    public final boolean enabled;
    public final BookContent content;
    public final ComposableFunction3 onOpen;
    public final ComposableLambda card;

    public ButtonComposable(boolean enabled, BookContent bookContent, ComposableFunction3 onOpen, ComposableLambda composableLambda, int i) {
        this.enabled = enabled;
        this.content = bookContent;
        this.onOpen = onOpen;
        this.card = composableLambda;
    }

    public Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Integer) flags).intValue();
        BookDetailScreenKt.ExpandableCard(this.enabled, this.content, this.onOpen, this.card, composer, ChangedFlags.update(3073));
        return Unit.INSTANCE;
    }
}
