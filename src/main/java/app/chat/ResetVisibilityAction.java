/*
 * Action that sets the held MutableState to false on each call; calling it several times has the
 * same effect as calling it once.
 */
package app.chat;

import A0.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetVisibilityAction implements Function0 {
    public final MutableState visibilityState;

    public ResetVisibilityAction(MutableState mutableState) {
        this.visibilityState = mutableState;
    }

    @Override
    public final Object invoke() {
        visibilityState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
