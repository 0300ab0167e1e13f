/*
 * Copies a TaskScreenState through TaskScreenState.copy, passing the stored remaining count as the
 * thirteenth value after the state.
 */
package feature.task;

import kotlin.jvm.functions.Function1;

public final class SetRemainingReducer implements Function1 {
  public final int remaining;

  public SetRemainingReducer(int i) {
    this.remaining = i;
  }

  @Override
  public final Object invoke(Object obj) {
    // SubscribeUserLimitsContinuation builds this with a count it has already clamped to zero or
    // more.
    return TaskScreenState.copy((TaskScreenState) obj, false, false, false, null, false, false, false, false, false, false, false, false, this.remaining, null, 28671);
  }
}
