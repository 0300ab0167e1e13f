/*
 * Default factory for HintsDefaults.sizeSpecProvider; each call returns a new Color that wraps
 * HintsDefaults.defaultSize.
 */
package ui.hints;

import functions.ClickHandler;

import app.graphics.Color;

public final class DefaultSizeFactory implements ClickHandler {
	public static final DefaultSizeFactory INSTANCE = new DefaultSizeFactory();

	@Override
	public final Object invoke() {
		return new Color(HintsDefaults.defaultSize);
	}
}
