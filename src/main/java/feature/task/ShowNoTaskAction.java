/*
 * Zero-argument callback that sends HidePremiumOffLimitAlertAction to the owning TaskViewModel's
 * handleEvent and then returns Unit.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowNoTaskAction implements Function0 {
  public final TaskViewModel owner;

  public ShowNoTaskAction(TaskViewModel taskViewModel) {
    this.owner = taskViewModel;
  }

  @Override
  public final Object invoke() {
    this.owner.handleEvent(TaskViewAction.HidePremiumOffLimitAlertAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
