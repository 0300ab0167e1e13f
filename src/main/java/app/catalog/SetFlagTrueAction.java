/*
 * Click handler that sets the given state to true on every invocation and returns Unit.
 */
package app.catalog;

import app.runtime.MutableState;

import app.functions.ClickHandler;

import kotlin.Unit;

public final class SetFlagTrueAction implements ClickHandler {

	public final MutableState flag;

	public SetFlagTrueAction(MutableState flag) {
		this.flag = flag;
	}

	@Override
	public Object invoke() {
		this.flag.setValue(Boolean.TRUE);
		return Unit.INSTANCE;
	}
}
