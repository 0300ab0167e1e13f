/*
 * Clears the flag to false and then runs the action, so the action observes the cleared flag, and
 * an exception thrown by the action leaves the flag false.
 */
package app.catalog;

import app.runtime.MutableState;

import app.functions.ClickHandler;

import kotlin.Unit;

public final class ResetAndRunAction implements ClickHandler {

    public final ClickHandler action;
    public final MutableState flag;

    public ResetAndRunAction(ClickHandler action, MutableState callback) {
        this.action = action;
        this.flag = callback;
    }

    @Override
    public Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
