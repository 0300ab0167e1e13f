/*
 * Callback that reads the current TaskScreenState from the State holder each time it runs. When
 * isUserSigned is true it runs the wrapped action; otherwise it skips the action and sets
 * enabledState to true.
 */
package feature.task;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnabledToggleAction implements Function0 {
  public final Function0 action;
  public final MutableState enabledState;
  public final State stateHolder;

  public EnabledToggleAction(Function0 action, State state, MutableState mutableState) {
    this.action = action;
    this.stateHolder = state;
    this.enabledState = mutableState;
  }

  @Override
  public final Object invoke() {
    // The state is read at invoke time, not at construction, so a later sign-in changes the branch
    // taken.
    TaskScreenState taskScreenState = (TaskScreenState) this.stateHolder.getValue();
    if (taskScreenState.isUserSigned) {
      this.action.invoke();
    } else {
      this.enabledState.setValue(Boolean.TRUE);
    }
    return Unit.INSTANCE;
  }
}
