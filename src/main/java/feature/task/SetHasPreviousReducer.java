/*
 * Copies a TaskScreenState through TaskScreenState.copy, passing the stored hasPrevious as the
 * sixth value after the state.
 */
package feature.task;

import kotlin.jvm.functions.Function1;

public final class SetHasPreviousReducer implements Function1 {
  public final boolean hasPrevious;

  public SetHasPreviousReducer(boolean z) {
    this.hasPrevious = z;
  }

  @Override
  public final Object invoke(Object obj) {
    // SubscribeHasPreviousContinuation builds one of these for each Boolean it receives.
    return TaskScreenState.copy((TaskScreenState) obj, false, false, false, null, false, this.hasPrevious, false, false, false, false, false, false, 0, null, 32735);
  }
}
