/*
 * Click handler that passes its stored task item to the stored callback each time it is invoked.
 */
package app.catalog;

import app.functions.ClickHandler;
import app.functions.Function1Callback;

import kotlin.Unit;

public final class InvokeWithItemAction implements ClickHandler {
	
	public final Function1Callback<TaskUiModel, Unit> callback;
	public final TaskUiModel item;

	public InvokeWithItemAction(
			Function1Callback<? super TaskUiModel, Unit> callback,
			TaskUiModel item) {
		// The cast narrows only the declared type; a callback taking a supertype of TaskUiModel
		// still accepts the item.
		this.callback = (Function1Callback<TaskUiModel, Unit>) callback;
		this.item = item;
	}

	@Override
	public Object invoke() {
		this.callback.invoke(item);
		return Unit.INSTANCE;
	}
}
