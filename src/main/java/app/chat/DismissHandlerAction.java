/*
 * Click action that passes a new ChatEvent.SendReview(true) to its stored callback on each call.
 * RunCallbackAction in kind 0 sends false instead.
 */
package app.chat;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissHandlerAction implements Function0 {
    public final Function1 onVisible;

    public DismissHandlerAction(Function1 callback) {
        this.onVisible = callback;
    }

    @Override
    public final Object invoke() {
        ChatEvent.SendReview sendReview = new ChatEvent.SendReview(true);
        Function1 callback = this.onVisible;
        callback.invoke(sendReview);
        return Unit.INSTANCE;
    }
}
