/*
 * Calls the TasksInTopicScreen composable again with the callbacks, label, count and enabled flag
 * captured at construction, so the same call can be repeated through a two-argument function.
 */
package app.catalog;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.functions.ClickHandler;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ParamsInvoker implements Function2 {

	public final String label;
	public final int count;
	public final boolean enabled;
	public final ClickHandler onConfirm;
	public final Function2 onChange;
	public final ClickHandler onDismiss;
	public final ClickHandler onRetry;

	/**
	 * Parameter order differs from field order: the four callbacks come first, then label, count
	 * and enabled, which is also the order they are passed to TasksInTopicScreen.
	 */
	public ParamsInvoker(
			ClickHandler onConfirm,
			Function2 onChange,
			ClickHandler onDismiss,
			ClickHandler onRetry,
			String label,
			int count,
			boolean enabled,
			int changedFlag) {
		this.onConfirm = onConfirm;
		this.onChange = onChange;
		this.onDismiss = onDismiss;
		this.onRetry = onRetry;
		this.label = label;
		this.count = count;
		this.enabled = enabled;
	}

	@Override
	public Object invoke(Object value1, Object value2) {
		// The first argument must be the Composer; the second is not read.
		Composer composer = (Composer) value1;

		int changed = ComposerKt.updateChangedFlags(1);

		TasksInTopicScreenKt.TasksInTopicScreen(
				onConfirm,
				onChange,
				onDismiss,
				onRetry,
				label,
				count,
				enabled,
				composer,
				changed);

		return Unit.INSTANCE;
	}
}
