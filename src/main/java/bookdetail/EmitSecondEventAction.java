/*
 * Each invocation hands the consumer a new SecondaryAction event built from the captured book's id
 * and discards the consumer's result.
 */
package bookdetail;

import app.book.detail.Book;

public final class EmitSecondEventAction implements U6.a_2 {
   public final U6.l_2 consumer;
   public final Book source;

   public EmitSecondEventAction(U6.l_2 consumer, Book source) {
      this.consumer = consumer;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      this.consumer.invoke(new BookDetailEvent.SecondaryAction(this.source.id));
      return F6.E_2.INSTANCE;
   }
}
