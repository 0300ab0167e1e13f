/*
 * Click handler that, each time it is invoked, sends the clear-search-query event to the callback
 * it was given and returns Unit.
 */
package app.catalog;

import app.functions.ClickHandler;
import app.functions.Function1Callback;

import kotlin.Unit;

public final class DismissAction implements ClickHandler {

	public final Function1Callback onDismiss;

	public DismissAction(Function1Callback onDismiss) {
		this.onDismiss = onDismiss;
	}

	@Override
	public Object invoke() {
		this.onDismiss.invoke(TasksInTopicEvent.OnClearSearchQuery.INSTANCE);
		return Unit.INSTANCE;
	}
}
