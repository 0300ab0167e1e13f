/*
 * Renders BookDetailScreenKt.ModalSheet with the state, updater, ads manager and two callbacks
 * captured at construction; the constructor's changed argument is not stored.
 */
package bookdetail;

import A0.N0_2;
import app.ads.AdsManager;

public final class ContentLoadHandler implements U6.p_2 {
   public final BookDetailScreenState state;
   public final U6.l_2 updater;
   public final AdsManager callback;
   public final U6.a_2 onDone;
   public final U6.q_2 onError;

   public ContentLoadHandler(BookDetailScreenState state, U6.l_2 updater, AdsManager callback, U6.a_2 onDone, U6.q_2 onError, int changed) {
      this.state = state;
      this.updater = updater;
      this.callback = callback;
      this.onDone = onDone;
      this.onError = onError;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      ((Integer) changed).getClass();
      int flags = N0_2.m(1);
      BookDetailScreenKt.ModalSheet(this.state, this.updater, this.callback, this.onDone, this.onError, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
