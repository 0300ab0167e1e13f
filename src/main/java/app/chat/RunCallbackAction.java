/*
 * Action with two modes, chosen by the int given to the constructor. Mode 0 passes
 * ChatEvent.SendReview(false) to a Function1 target, and any other value sends
 * OnHidePurchaseAlertAction to a BookScreenViewModel target. The target must match the mode, or
 * invoke throws ClassCastException.
 */
package app.chat;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.booklist.BookListAction;
import app.booklist.BookScreenViewModel;

public final class RunCallbackAction implements Function0 {

    public final int kind;
    public final Object target;

    public RunCallbackAction(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChatEvent.SendReview sendReview = new ChatEvent.SendReview(false);
                Function1 callback = (Function1) this.target;
                callback.invoke(sendReview);
                return Unit.INSTANCE;
            }
            default: {
                ((BookScreenViewModel) this.target).onEvent(BookListAction.OnHidePurchaseAlertAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
