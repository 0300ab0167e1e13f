/*
 * Holds one shared instance, which each transition spec factory touches before it builds its spec.
 */
package ui.hints;

public final class AnimationSpecs {

	public static final AnimationSpecs INSTANCE = new AnimationSpecs();

}
