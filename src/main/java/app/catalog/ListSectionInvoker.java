/*
 * Calls the ProgressGradientBar composable again with the list, click callback, shape and spacing
 * captured at construction, so the same call can be repeated later through a two-argument
 * function.
 */
package app.catalog;

import app.runtime.Composer;
import app.runtime.ComposerKt;

import app.functions.Function1Callback;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.graphics.Shape;

import java.util.List;

public final class ListSectionInvoker implements Function2 {

	public final List items;
	public final Function1Callback onItemClick;
	public final Shape layoutParams;
	public final float spacing;

	public ListSectionInvoker(
			List items,
			Function1Callback onItemClick,
			Shape layoutParams,
			float spacing,
			int flagValue) {
		this.items = items;
		this.onItemClick = onItemClick;
		this.layoutParams = layoutParams;
		this.spacing = spacing;
	}

	@Override
	public Object invoke(Object value1, Object value2) {
		// The first argument must be the Composer; the second argument is not read.
		Composer composer = (Composer) value1;

		int flag = ComposerKt.updateChangedFlags(1);

		TasksInTopicScreenKt.ProgressGradientBar(
				items,
				onItemClick,
				layoutParams,
				spacing,
				composer,
				flag
		);

		return Unit.INSTANCE;
	}
}
