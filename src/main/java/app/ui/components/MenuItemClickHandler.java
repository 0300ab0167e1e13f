/*
 * Runs the stored MenuItem's action first and the second callback after it. If the first throws,
 * the second is never reached.
 */
package app.ui.components;

public final class MenuItemClickHandler implements U6.a_2 {
   public final MenuItem firstAction;
   public final U6.a_2 secondAction;

   public MenuItemClickHandler(MenuItem firstAction, U6.a_2 secondAction) {
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   @Override
   public final Object invoke() {
      this.firstAction.action.invoke();
      this.secondAction.invoke();
      return F6.E_2.INSTANCE;
   }
}
