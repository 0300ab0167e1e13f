package app.ui.components;

/**
 * Callback with no effect, for callers that require an action to be supplied.
 */
public final class NoOpAction implements U6.a_2 {
   @Override
   public final Object invoke() {
      return F6.E_2.INSTANCE;
   }
}
