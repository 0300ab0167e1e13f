/*
 * Callback that sets the wrapped Compose boolean state to false on every call, so anything reading
 * that state sees the change, then returns Unit.
 */
package app.subscription;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0<Unit> {
    public final MutableState<Boolean> flagState;

    public DismissAction(MutableState<Boolean> mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Unit invoke() {
        this.flagState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
