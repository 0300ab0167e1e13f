/*
 * Holds the default hints content lambda, which wraps DefaultHintsContent and seeds each new
 * HintsHolder.
 */
package ui.hints;

import lambda.ComposableLambda;

public final class HintsComposables {

	public static final HintsComposables INSTANCE = new HintsComposables();
	public static final ComposableLambda hintsContent = new ComposableLambda(-2066068798, false, new DefaultHintsContent());

}
