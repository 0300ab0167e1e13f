/*
 * Returns the HintsHolder remembered in the current composition slot, creating it on first use.
 */
package ui.hints;

import lambda.ComposableLambda;

import runtime.Composer;

public final class RememberHintsKt {

	public static final HintsHolder rememberHints(ComposableLambda content, Composer $composer) {
  Object it = $composer.rememberedValue();
  // The content is applied only when the holder is created; later calls return the stored holder
  // as it is.
  if (it == Composer.Companion.EMPTY) {
    it = new HintsHolder();
    ((HintsHolder)it).state.setValue(content);
    $composer.updateRememberedValue(it);
  }
  return (HintsHolder)it;
}

}
