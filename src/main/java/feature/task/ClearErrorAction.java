/*
 * Zero-argument callback that sends HideFavouritesLimitAlertAction to the owning TaskViewModel's
 * handleEvent and then returns Unit.
 */
package feature.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearErrorAction implements Function0 {
  public final TaskViewModel owner;

  public ClearErrorAction(TaskViewModel taskViewModel) {
    this.owner = taskViewModel;
  }

  @Override
  public final Object invoke() {
    this.owner.handleEvent(TaskViewAction.HideFavouritesLimitAlertAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
