/*
 * Returns G6.P_2.k applied to InputState.Default on every call.
 */
package app.ui.components;

public final class DefaultStateFactory implements U6.a_2 {
   @Override
   public final Object invoke() {
      return G6.P_2.k(InputState.Default);
   }
}
