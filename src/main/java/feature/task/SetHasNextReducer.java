/*
 * Copies a TaskScreenState through TaskScreenState.copy, passing the stored hasNext as the seventh
 * value after the state.
 */
package feature.task;

import kotlin.jvm.functions.Function1;

public final class SetHasNextReducer implements Function1 {
  public final boolean hasNext;

  public SetHasNextReducer(boolean z) {
    this.hasNext = z;
  }

  @Override
  public final Object invoke(Object obj) {
    // SubscribeHasNextContinuation builds one of these for each Boolean it receives.
    return TaskScreenState.copy((TaskScreenState) obj, false, false, false, null, false, false, this.hasNext, false, false, false, false, false, 0, null, 32703);
  }
}
