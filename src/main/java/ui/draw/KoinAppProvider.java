/*
 * Kind 0 supplies the default crop overlay from CropDefaults, and any other kind returns
 * KoinApplicationKt.a(). CropDefaults builds its default style with kind 0.
 */
package ui.draw;

import org.koin.compose.KoinApplicationKt;

public final class KoinAppProvider implements U6.a_2 {
   public final int kind;

   public KoinAppProvider(int kind) {
      this.kind = kind;
   }

   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return (CropOverlay)CropDefaults.defaultOverlay.getValue();
      default:
         return KoinApplicationKt.a();
      }
   }
}
