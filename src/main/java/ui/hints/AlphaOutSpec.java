/*
 * Supplies the default exit transition, the fade-out counterpart of AlphaInSpec with the same
 * tween, served through SpecProviders.alphaOut.
 */
package ui.hints;

import functions.ClickHandler;

import spec.AnimationSpecsKt;

import transitions.Transitions;

public final class AlphaOutSpec implements ClickHandler {
	@Override
	public final Object invoke() {
		AnimationSpecs.INSTANCE.getClass();
		return Transitions.fadeOut(AnimationSpecsKt.tween(300, 0, null, 6), 2);
	}
}
