/*
 * Callback that sends HideAuthorizationAlertAction to the owner's handleEvent and then runs the
 * wrapped action. If handleEvent throws, the action is not run.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitThenRunAction implements Function0 {
  public final Function0 action;
  public final TaskViewModel owner;

  public EmitThenRunAction(TaskViewModel taskViewModel, Function0 clickHandler) {
    this.owner = taskViewModel;
    this.action = clickHandler;
  }

  @Override
  public final Object invoke() {
    this.owner.handleEvent(TaskViewAction.HideAuthorizationAlertAction.INSTANCE);
    this.action.invoke();
    return Unit.INSTANCE;
  }
}
