/*
 * Two click actions share one class, and switching_field chooses between them. Mode 0 runs a click
 * handler unless the chat screen state says the AI is typing. Mode 1 clears a Boolean flag and
 * then passes inputState.j() to a callback. The action and guardState fields hold different types
 * in each mode, so the casts in invoke depend on which constructor built the object.
 */
package app.chat;

import A0.MutableState;
import A0.State;
import A0.n0_2;

import kotlin.Unit;
import F6.g_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuardedAction implements Function0 {
    public final int switching_field;
    public final g_2 action;
    /**
     * Holds the AiChatScreenState source in mode 0 and the n0_2 input in mode 1.
     */
    public final State guardState;
    public final MutableState flagState;

    public GuardedAction(Function0 clickHandler, MutableState mutableState, MutableState mutableState2) {
        this.switching_field = 0;
        this.action = clickHandler;
        this.guardState = mutableState;
        this.flagState = mutableState2;
    }

    public GuardedAction(Function1 callback, MutableState mutableState, n0_2 inputState) {
        this.switching_field = 1;
        this.action = callback;
        this.flagState = mutableState;
        this.guardState = inputState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                Function0 clickHandler = (Function0) this.action;

                // While the AI is typing, raise the flag instead of running the action.
                if (((AiChatScreenState) this.guardState.getValue()).isAiTyping) {
                    Boolean valueOf = Boolean.TRUE;
                    MutableState mutableState2 = this.flagState;
                    mutableState2.setValue(valueOf);
                } else {
                    clickHandler.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) this.action;
                n0_2 inputState = (n0_2) this.guardState;

                Boolean valueOf2 = Boolean.FALSE;
                MutableState mutableState3 = this.flagState;
                // The flag is cleared before the callback runs, so a callback that reads that
                // state already sees false.
                mutableState3.setValue(valueOf2);
                callback.invoke(inputState.j());
                return Unit.INSTANCE;
            }
        }
    }
}
