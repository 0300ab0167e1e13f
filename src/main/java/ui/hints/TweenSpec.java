/*
 * Default factory for SpecProviders.tweenSpec, returning the same tween that the fade specs use.
 */
package ui.hints;

import functions.ClickHandler;

import spec.AnimationSpecsKt;

public final class TweenSpec implements ClickHandler {
	@Override
	public final Object invoke() {
		AnimationSpecs.INSTANCE.getClass();
		return AnimationSpecsKt.tween(300, 0, null, 6);
	}
}
