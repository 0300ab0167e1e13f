/*
 * Composable lambda that forwards its stored modifier, hints, index and click handler to
 * HintsLayout.hintsLayout with the current composer.
 */
package ui.hints;

import androidx.compose.ui.d_2;

import kotlin.Unit;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

import java.util.List;

import runtime.ChangedFlags;
import runtime.Composer;

public final class HintsBody implements Function2 {

	public final d_2 modifier;
	public final List hints;
	public final int index;
	public final ClickHandler onClick;

	public HintsBody(d_2 modifier, List hints, int index, ClickHandler onClick, 
		int $changed) {
		this.modifier = modifier;
		this.hints = hints;
		this.index = index;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer it = (Composer) p1;
		int it2 = ((Integer) p2).intValue();
		// The change flags passed on are computed from the constant 7 alone on every call.
		int changed = ChangedFlags.update(7);
		HintsLayout.hintsLayout(this.modifier, this.hints, this.index, this.onClick, it, changed);
		return Unit.INSTANCE;
	}

}
