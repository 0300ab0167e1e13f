/*
 * Composable lambda whose behavior depends on kind. Kind 0 expects a HintsStore as its target,
 * reads the store's hint list and current index, and shows them through HintsPanels.hintsPanel
 * with a dismiss handler bound to the store. Other kinds expect a ComposableLambda target and
 * render it inside Themes.materialTheme with a uniform color set.
 */
package ui.hints;

import kotlin.Unit;

import functions.ClickHandler;
import kotlin.jvm.functions.Function2;

import app.graphics.Color;

import lambda.ComposableLambda;

import material.Colors;
import material.Themes;

import kotlin.reflect.KFunction;

import runtime.Composer;

import snapshot.StateList;

public final class HintsLambda implements Function2 {

	public final int kind;
	public final Object target;

	public HintsLambda(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	// Kind 0 shows the hints of a store; any other kind wraps content in the theme.
	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (kind) {
			case 0: {
				Composer $composer = (Composer) p1;
				int $force = ((Integer) p2).intValue();
				if ($composer.shouldExecute($force & 1, ($force & 3) != 2)) {
					// The cast throws ClassCastException if the target is not a HintsStore, so
					// kind and target must be chosen together.
					HintsStore store = (HintsStore) target;
					StateList<Hint> hints = store.hints;
					int index = ((Number) store.index.getValue()).intValue();
					Object it = $composer.rememberedValue();
					// The dismiss handler is created only once for its remembered slot, so later
					// recompositions reuse the same object.
					if (it == Composer.Companion.EMPTY) {
						it = new ScreenEvent(0, store, HintsStore.class,
							"onDismissed", "onDismissed$hints_release()V", 0);
						$composer.updateRememberedValue(it);
					}
					HintsPanels.hintsPanel(hints, index, (ClickHandler) (KFunction) it, $composer, 0);
				} else {
					$composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer $composer_1 = (Composer) p1;
				int $force_1 = ((Integer) p2).intValue();
				if ($composer_1.shouldExecute($force_1 & 1, ($force_1 & 3) != 2)) {
					long color = Color.DEFAULT;
					// All twelve color slots get Color.DEFAULT, and the trailing flag is false.
					Colors material = new Colors(color, color, color, color, color, color,
						color, color, color, color, color, color, false);
					Themes.materialTheme(material, null, null,
						(ComposableLambda) target, $composer_1, 0);
				} else {
					$composer_1.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}

}
