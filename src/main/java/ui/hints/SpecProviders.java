/*
 * Composition locals for hint animation specs, each created with a factory for its default: fade
 * in, fade out, scale kind, tween and size. AnimatedHintsBox reads the two fade providers.
 */
package ui.hints;

import defaults.SizeSpecFactory;

import runtime.CompositionLocal;

public final class SpecProviders {

	public static final CompositionLocal alphaIn = new CompositionLocal<>(new AlphaInSpec());
	public static final CompositionLocal alphaOut = new CompositionLocal<>(new AlphaOutSpec());
	public static final CompositionLocal scaleSpec = new CompositionLocal<>(new ScaleSpec());
	public static final CompositionLocal tweenSpec = new CompositionLocal<>(new TweenSpec());
	public static final CompositionLocal sizeSpec = new CompositionLocal<>(new SizeSpecFactory(1));

}
