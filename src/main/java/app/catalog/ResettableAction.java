/*
 * Kind 0 sets the target state to false and returns Unit; any other kind reads the target as a
 * ValueProvider and returns its current value.
 */
package app.catalog;

import app.runtime.MutableState;

import app.functions.ClickHandler;

import kotlin.Unit;

import app.state.ValueProvider;

public final class ResettableAction implements ClickHandler {

	public final int kind;
	public final Object target;

	public ResettableAction(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0:
				((MutableState) target).setValue(Boolean.FALSE);
				break;
			default:
				return ((ValueProvider) target).getValue();
		}
		return Unit.INSTANCE;
	}
}
