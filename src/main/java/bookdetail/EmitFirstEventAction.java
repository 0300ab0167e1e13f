/*
 * Each invocation hands the consumer a new PrimaryAction event built from the captured book's id
 * and discards the consumer's result.
 */
package bookdetail;

import app.book.detail.Book;

public final class EmitFirstEventAction implements U6.a_2 {
   public final U6.l_2 consumer;
   public final Book source;

   public EmitFirstEventAction(U6.l_2 consumer, Book source) {
      this.consumer = consumer;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      this.consumer.invoke(new BookDetailEvent.PrimaryAction(this.source.id));
      return F6.E_2.INSTANCE;
   }
}
