/*
 * Forwards RedesignView calls to every attached view through Moxy's command queue, in the same
 * order in each method: register the command with beforeApply, return if no view is attached, call
 * every attached view, then afterApply. showError and hideLoadingProcess use SkipStrategy, so they
 * are lost while no view is attached; activityDestroy uses a different strategy.
 */
package ru.lanvirio.ui.view.redesign;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public final class RedesignViewState extends MvpViewState<RedesignView> implements RedesignView {

  @Override
  public void showError(final String errorMessage) {
    final ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (RedesignView redesignView : views) {
      redesignView.showError(errorMessage);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void hideLoadingProcess() {
    final HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (RedesignView redesignView : views) {
      redesignView.hideLoadingProcess();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void activityDestroy() {
    final ActivityDestroyCommand activityDestroyCommand = new ActivityDestroyCommand();
    // This beforeApply call matters even with no view attached, because this command's strategy
    // keeps it in the queue.
    viewCommands.beforeApply(activityDestroyCommand);

    if (hasNotView()) return;

    for (RedesignView redesignView : views) {
      redesignView.activityDestroy();
    }

    viewCommands.afterApply(activityDestroyCommand);
  }

  public final class ShowErrorCommand extends ViewCommand<RedesignView> {
    public final String errorMessage;


    public ShowErrorCommand(String errorMessage) {
      super("showError", SkipStrategy.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(RedesignView mvpView) {
      mvpView.showError(errorMessage);
    }
  }

  public final class HideLoadingCommand extends ViewCommand<RedesignView> {

    public HideLoadingCommand() {
      super("hideLoadingProcess", SkipStrategy.class);
    }

    @Override
    public void apply(RedesignView mvpView) {
      mvpView.hideLoadingProcess();
    }
  }

  public final class ActivityDestroyCommand extends ViewCommand<RedesignView> {

    public ActivityDestroyCommand() {
      // SingleStateStrategy clears the earlier queued commands and keeps this one, so a view that
      // attaches later still receives activityDestroy.
      super("activityDestroy", SingleStateStrategy.class);
    }

    @Override
    public void apply(RedesignView mvpView) {
      mvpView.activityDestroy();
    }
  }



}
