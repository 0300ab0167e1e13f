/*
 * Runs the wrapped action first, then calls a() on the cleanup object; a null cleanup just skips
 * that second step.
 */
package app.ui.components;

import n1.C1_2;

public final class ActionWithCleanup implements U6.a_2 {
   public final U6.a_2 action;
   public final C1_2 cleanup;

   public ActionWithCleanup(U6.a_2 action, C1_2 cleanup) {
      this.action = action;
      this.cleanup = cleanup;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      C1_2 cleanup = this.cleanup;
      if(cleanup != null) {
         cleanup.a();
      }

      return F6.E_2.INSTANCE;
   }
}
