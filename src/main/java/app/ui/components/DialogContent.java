/*
 * Replays BookScreensKt.BookSummary with the stored title, message, dismissible flag and dismiss
 * callback, plus the cast composer.
 */
package app.ui.components;

public final class DialogContent implements U6.p_2 {
   public final String title;
   public final String message;
   public final boolean dismissible;
   public final U6.a_2 onDismiss;

   public DialogContent(String title, String message, boolean dismissible, U6.a_2 onDismiss, int changedBits) {
      this.title = title;
      this.message = message;
      this.dismissible = dismissible;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      A0.j_2 currentComposer = (A0.j_2) composer;
      // The flags come from the constant 1 whatever changed holds, and the constructor's
      // changedBits is not stored.
      int flags = A0.N0_2.m(1);
      BookScreensKt.BookSummary(this.title, this.message, this.dismissible, this.onDismiss, currentComposer, flags);
      return F6.E_2.INSTANCE;
   }
}
