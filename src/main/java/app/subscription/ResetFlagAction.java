/*
 * Click handler that sets the held state to false on each call and returns Unit. The state object
 * is shared with its creator.
 */
package app.subscription;

import app.compose.MutableState;
import kotlin.Unit;
import app.functions.ClickHandler;

public final class ResetFlagAction implements ClickHandler {
    public final MutableState flagState;

    public ResetFlagAction(MutableState mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
