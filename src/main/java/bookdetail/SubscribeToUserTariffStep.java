/*
 * Reacts to each emitted SubscriptionPlan by updating the book detail view model state. invoke
 * builds a fresh step through create, which stores the plan in tariff, and then runs invokeSuspend
 * at once. invokeSuspend never suspends: it checks result with F6.q_2.b and then passes a
 * TariffStateReducer for the plan to updateState.
 */
package bookdetail;

import app.tariff.SubscriptionPlan;
import kotlin.coroutines.Continuation;

@L6.e_2(
   c = "ru.lorvolor.gdz.feature.book_detail.BookDetailViewModel$subscribeToUserTariff$2",
   f = "BookDetailViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SubscribeToUserTariffStep extends L6.i_2 implements U6.p_2 {
   public Object tariff;
   public final BookDetailViewModel viewModel;

   public SubscribeToUserTariffStep(BookDetailViewModel viewModel, Continuation<? super SubscribeToUserTariffStep> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<F6.E_2> create(Object value, Continuation<?> continuation) {
      SubscribeToUserTariffStep step = new SubscribeToUserTariffStep(this.viewModel, (Continuation) continuation);
      // Each emission gets its own step object, so the stored plan is never shared between
      // emissions.
      step.tariff = value;
      return (Continuation<F6.E_2>) (Continuation) step;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SubscriptionPlan plan = (SubscriptionPlan) this.tariff;
      K6.a_2 suspended = K6.a_2.COROUTINE_SUSPENDED;
      F6.q_2.b(result);
      TariffStateReducer reducer = new TariffStateReducer(plan);
      // The reducer maps the current screen state to a copy carrying the plan's activity flag.
      this.viewModel.updateState(reducer);
      return F6.E_2.INSTANCE;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((SubscribeToUserTariffStep) this.create((SubscriptionPlan) value, (Continuation) continuation)).invokeSuspend(F6.E_2.INSTANCE);
   }
}
