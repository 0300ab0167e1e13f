/*
 * Composable wrapper that forwards the stored modifier, shape, colors, enabled flag and click
 * handler to ProfileScreenKt.ActionButton with the Composer it is invoked with.
 */
package app.ui.screen;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import functions.ClickHandler;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import runtime.ChangeFlags;
import runtime.Composer;

public final class SectionLambda implements Function2 {
	public final Modifier modifier;
	public final Shape shape;
	public final PhotoButtonColors colors;
	public final boolean enabled;
	public final ClickHandler onClick;

	// The last argument is not stored; the changed flags passed on are fixed.
	public SectionLambda(Modifier modifier, Shape shape, PhotoButtonColors colors, boolean enabled, ClickHandler onClick, int i) {
		this.modifier = modifier;
		this.shape = shape;
		this.colors = colors;
		this.enabled = enabled;
		this.onClick = onClick;
	}

	@Override // functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		((Integer) obj2).getClass();
		// Always passes markChanged(7), with bits 0 to 2 set, instead of the markChanged(1) used
		// by the sibling wrappers. The caller's flags never reach ActionButton.
		int iMarkChanged = ChangeFlags.markChanged(7);
		ProfileScreenKt.ActionButton(modifier, shape, colors, enabled, onClick, (Composer) obj, iMarkChanged);
		return Unit.INSTANCE;
	}
}
