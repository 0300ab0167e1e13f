/*
 * Copies a TaskScreenState through TaskScreenState.copy, passing PlanCodes.isPremium of the stored
 * tariff's code as the second value.
 */
package feature.task;

import kotlin.jvm.functions.Function1;
import app.tariff.PlanCodes;
import app.tariff.Tariff;

public final class SetTopicReducer implements Function1 {
  public final Tariff topic;

  public SetTopicReducer(Tariff tariff) {
    this.topic = tariff;
  }

  @Override
  public final Object invoke(Object obj) {
    // isPremium is called each time the reducer runs, not when it is built.
    return TaskScreenState.copy((TaskScreenState) obj, false, PlanCodes.isPremium(this.topic.code), false, null, false, false, false, false, false, false, false, false, 0, null, 32765);
  }
}
