/*
 * Passes the shared BookDetailEvent.Empty instance to the consumer on every invocation; the event
 * carries no data.
 */
package bookdetail;

public final class SendEmptyEventAction implements U6.a_2 {
   public final U6.l_2 consumer;

   public SendEmptyEventAction(U6.l_2 consumer) {
      this.consumer = consumer;
   }

   @Override
   public final Object invoke() {
      this.consumer.invoke(BookDetailEvent.Empty.INSTANCE);
      return F6.E_2.INSTANCE;
   }
}
