package ui.draw;

import F6.E_2;

/**
 * Kind 0 returns E_2.INSTANCE; every other kind builds a new u6.g_2 on each call.
 */
public final class ThunkAction implements U6.a_2 {
   public final int kind;

   public ThunkAction(int kind) {
      this.kind = kind;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return E_2.INSTANCE;
      default:
         return new u6.g_2();
      }
   }
}
