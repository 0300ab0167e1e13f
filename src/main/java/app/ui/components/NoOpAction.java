/*
 * Does nothing when invoked and returns kotlin.Unit.INSTANCE.
 */
package app.ui.components;

public final class NoOpAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
   @Override
   public final kotlin.Unit invoke() {
      return kotlin.Unit.INSTANCE;
   }
}
