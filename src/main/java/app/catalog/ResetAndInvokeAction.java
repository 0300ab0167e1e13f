/*
 * Click handler that clears the flag before running the action, so the action already sees false;
 * if the action throws, the flag stays cleared.
 */
package app.catalog;

import app.runtime.MutableState;

import app.functions.ClickHandler;

import kotlin.Unit;

public final class ResetAndInvokeAction implements ClickHandler {

	public final ClickHandler action;
	public final MutableState flag;

	public ResetAndInvokeAction(ClickHandler action, MutableState flag) {
		this.action = action;
		this.flag = flag;
	}

	@Override
	public Object invoke() {
		this.flag.setValue(Boolean.FALSE);
		this.action.invoke();
		return Unit.INSTANCE;
	}
}
