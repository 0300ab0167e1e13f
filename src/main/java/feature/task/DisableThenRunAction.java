/*
 * Callback that first sets the given MutableState to false and then runs the wrapped action. The
 * action runs after the write, so it already sees the state as false.
 */
package feature.task;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableThenRunAction implements Function0 {
  public final Function0 action;
  public final MutableState enabledState;

  public DisableThenRunAction(Function0 action, MutableState mutableState) {
    this.action = action;
    this.enabledState = mutableState;
  }

  @Override
  public final Object invoke() {
    this.enabledState.setValue(Boolean.FALSE);
    this.action.invoke();
    return Unit.INSTANCE;
  }
}
