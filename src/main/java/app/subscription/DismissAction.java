package app.subscription;

import app.compose.MutableState;
import kotlin.Unit;
import app.functions.ClickHandler;

/**
 * Sets the flag to false, and nothing else, on every call.
 */
public final class DismissAction implements ClickHandler {
    public final MutableState flagState;

    public DismissAction(MutableState mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
