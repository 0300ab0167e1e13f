/*
 * Composition-local defaults for hints: a packed size value, a provider whose default comes from
 * DefaultSizeFactory, and a spacing provider built with SpacingFactory(1).
 */
package ui.hints;

import defaults.SpacingFactory;

import app.graphics.Color2;

import runtime.CompositionLocal;

public final class HintsDefaults {

	public static final long defaultSize = Color2.fromArgb(1140850688);

	public static final CompositionLocal sizeSpecProvider = new CompositionLocal<>(DefaultSizeFactory.INSTANCE);

	public static final CompositionLocal spacingProvider = new CompositionLocal<>(new SpacingFactory(1));

}
