/*
 * Click handler chosen by kind: kinds 0 and 1 set the target state to false, and any other kind
 * invokes the target as a click handler.
 */
package app.catalog;

import app.runtime.MutableState;

import app.functions.ClickHandler;

import kotlin.Unit;

public final class FlagResetAction implements ClickHandler {
	
	public final int kind;
	public final Object target;

	public FlagResetAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object invoke() {
		switch (this.kind) {
			case 0:
			case 1:
				((MutableState) this.target).setValue(Boolean.FALSE);
				break;
			default:
				((ClickHandler) this.target).invoke();
				break;
		}
		return Unit.INSTANCE;
	}
}
