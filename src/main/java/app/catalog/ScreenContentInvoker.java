/*
 * Calls the TasksInTopicContent composable again with the title, screen state, enabled flag and
 * five callbacks captured at construction. It does this through a two-argument function whose
 * first argument is the Composer.
 */
package app.catalog;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.functions.ClickHandler;
import app.functions.Function1Callback;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenContentInvoker implements Function2 {

	public final String title;

	public final ClickHandler onSubmit;

	public final Function1Callback onValueChange;

	public final TasksInTopicScreenState state;

	public final ClickHandler onSearch;

	public final boolean enabled;

	public final ClickHandler onBack;

	public final Function1Callback onClear;

	public final int flags;

	public ScreenContentInvoker(
			String title,
			TasksInTopicScreenState state,
			boolean enabled,
			Function1Callback onValueChange,
			ClickHandler onSubmit,
			Function1Callback onClear,
			ClickHandler onBack,
			ClickHandler onSearch,
			int flags) {
		this.title = title;
		this.state = state;
		this.enabled = enabled;
		this.onValueChange = onValueChange;
		this.onSubmit = onSubmit;
		this.onClear = onClear;
		this.onBack = onBack;
		this.onSearch = onSearch;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object composer, Object integer) {
		// The second argument is never read; only the stored flags feed the changed mask.
		Composer composerSafe = (Composer) composer;

		// The lowest bit is forced on before the flags are normalised, so a stored value of 0 is
		// passed as updateChangedFlags(1).
		int updatedFlag = ComposerKt.updateChangedFlags(this.flags | 1);

		TasksInTopicScreenKt.TasksInTopicContent(
				title,
				state,
				enabled,
				onValueChange,
				onSubmit,
				onClear,
				onBack,
				onSearch,
				composerSafe,
				updatedFlag
		);

		return Unit.INSTANCE;
	}
}
