/*
 * Used by SubscribeToUserTariffStep as its reducer: it returns a copy of the given
 * BookDetailScreenState made by copy$default, passing PlanCodes.isActive of the captured plan
 * together with mask 1007.
 */
package bookdetail;

import app.tariff.PlanCodes;
import app.tariff.SubscriptionPlan;

public final class TariffStateReducer implements U6.l_2 {
   public final SubscriptionPlan tariff;

   public TariffStateReducer(SubscriptionPlan tariff) {
      this.tariff = tariff;
   }

   @Override
   public final Object invoke(Object __state) {
      BookDetailScreenState newState = BookDetailScreenState.copy$default((BookDetailScreenState) __state, null, null, null, PlanCodes.isActive(this.tariff), false, false, false, false, false, 1007);
      return newState;
   }
}
