/*
 * Composable lambda that renders a hints panel by passing its stored hints, index and click
 * handler to HintsPanels.hintsPanel.
 */
package ui.hints;

import kotlin.Unit;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

import java.util.List;

import runtime.ChangedFlags;
import runtime.Composer;

public final class PlainPanel implements Function2 {

	public final List hints;
	public final int index;
	public final ClickHandler onClick;

	public PlainPanel(List hints, int index, ClickHandler onClick, 
		int $changed) {
		this.hints = hints;
		this.index = index;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer it = (Composer) p1;
		int it2 = ((Integer) p2).intValue();
		// The change flags are computed from the constant 1 on every call; the constructor's
		// $changed value is not stored.
		int changed = ChangedFlags.update(1);
		HintsPanels.hintsPanel(this.hints, this.index, this.onClick, (Composer) p1, changed);
		return Unit.INSTANCE;
	}

}
