/*
 * Click callback that sends a Dismiss event through onEvent and returns Unit.
 */
package bookdetail;

import functions.ClickHandler;
import functions.Function1Callback;

import kotlin.Unit;

public final class ClickAction implements ClickHandler {
    public final Function1Callback onEvent;

    public ClickAction(Function1Callback onEvent) {
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke() {
        this.onEvent.invoke(ScreenEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
