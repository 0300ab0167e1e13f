/*
 * Zero-argument callback that sends HidePremiumTaskAlertAction to the owning TaskViewModel's
 * handleEvent and then returns Unit.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowErrorAction implements Function0 {
  public final TaskViewModel owner;

  public ShowErrorAction(TaskViewModel taskViewModel) {
    this.owner = taskViewModel;
  }

  @Override
  public final Object invoke() {
    this.owner.handleEvent(TaskViewAction.HidePremiumTaskAlertAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
