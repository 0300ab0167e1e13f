/*
 * Default factory for SpecProviders.scaleSpec, returning TransitionKind.Scale.
 */
package ui.hints;

import functions.ClickHandler;

public final class ScaleSpec implements ClickHandler {
	@Override
	public final Object invoke() {
		AnimationSpecs.INSTANCE.getClass();
		return TransitionKind.Scale;
	}
}
