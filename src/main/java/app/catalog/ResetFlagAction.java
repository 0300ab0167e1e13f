/*
 * Click handler that sets the given state to false on every invocation and returns Unit.
 */
package app.catalog;

import app.runtime.MutableState;

import app.functions.ClickHandler;

import kotlin.Unit;

public final class ResetFlagAction implements ClickHandler {
	public final MutableState flag;

	public ResetFlagAction(MutableState flag) {
		this.flag = flag;
	}

	@Override
	public Object invoke() {
		this.flag.setValue(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
