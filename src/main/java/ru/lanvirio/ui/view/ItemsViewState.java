/*
 * Delivers each ItemsView call to every currently attached view and routes it through Moxy's
 * command queue. Every method follows one order: build a command holding its arguments, pass it to
 * viewCommands.beforeApply, return if no view is attached, call the same method on each view, then
 * viewCommands.afterApply. All eight commands use SkipStrategy, so a call made while no view is
 * attached is dropped rather than kept for later. Each command's apply replays its call on one
 * given view.
 */
package ru.lanvirio.ui.view;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.lanvirio.ui.adapters.redesign.model.BookListModel;

public final class ItemsViewState extends MvpViewState<ItemsView> implements ItemsView {

  @Override
  public void addedItem() {
    final AddedItemCommand addedItemCommand = new AddedItemCommand();
    // beforeApply runs before the attached-view check, so the queue's strategy sees every command
    // even when no view is listening.
    viewCommands.beforeApply(addedItemCommand);

    // With no view attached the method ends here, and afterApply is never reached for this
    // command.
    if (hasNotView()) return;

    for (ItemsView itemsView : views) {
      itemsView.addedItem();
    }

    viewCommands.afterApply(addedItemCommand);
  }

  @Override
  public void changePosition(final int position, final BookListModel updatedItem) {
    // The position and the updated model are captured together; apply passes them back in the same
    // order.
    final ChangePositionCommand changePositionCommand = new ChangePositionCommand(position, updatedItem);
    viewCommands.beforeApply(changePositionCommand);

    if (hasNotView()) return;

    for (ItemsView itemsView : views) {
      itemsView.changePosition(position, updatedItem);
    }

    viewCommands.afterApply(changePositionCommand);
  }

  @Override
  public void showList(final List<BookListModel> items) {
    // The command keeps the caller's list itself; this class makes no copy of it.
    final ShowListCommand showListCommand = new ShowListCommand(items);
    viewCommands.beforeApply(showListCommand);

    if (hasNotView()) return;

    for (ItemsView itemsView : views) {
      itemsView.showList(items);
    }

    viewCommands.afterApply(showListCommand);
  }

  @Override
  public void showError(final String errorMessage) {
    final ShowErrorCommand showErrorCommand = new ShowErrorCommand(errorMessage);
    viewCommands.beforeApply(showErrorCommand);

    if (hasNotView()) return;

    for (ItemsView itemsView : views) {
      itemsView.showError(errorMessage);
    }

    viewCommands.afterApply(showErrorCommand);
  }

  @Override
  public void hideLoadingProcess() {
    // Commands without arguments, like this one, differ only by their tag and by the method that
    // apply calls.
    final HideLoadingCommand hideLoadingCommand = new HideLoadingCommand();
    viewCommands.beforeApply(hideLoadingCommand);

    if (hasNotView()) return;

    for (ItemsView itemsView : views) {
      itemsView.hideLoadingProcess();
    }

    viewCommands.afterApply(hideLoadingCommand);
  }

  @Override
  public void updateScreen() {
    final UpdateScreenCommand updateScreenCommand = new UpdateScreenCommand();
    viewCommands.beforeApply(updateScreenCommand);

    if (hasNotView()) return;

    for (ItemsView itemsView : views) {
      itemsView.updateScreen();
    }

    viewCommands.afterApply(updateScreenCommand);
  }

  @Override
  public void showBannersInformation(final boolean first, final boolean second, final boolean third) {
    // The three flags keep their positions, so first, second and third reach
    // showBannersInformation in the same order.
    final ShowBannersCommand showBannersCommand = new ShowBannersCommand(first, second, third);
    viewCommands.beforeApply(showBannersCommand);

    if (hasNotView()) return;

    for (ItemsView itemsView : views) {
      itemsView.showBannersInformation(first, second, third);
    }

    viewCommands.afterApply(showBannersCommand);
  }

  @Override
  public void removeItem(final int position) {
    // Only the index is captured, and it is forwarded unchanged to each view's removeItem.
    final RemoveItemCommand removeItemCommand = new RemoveItemCommand(position);
    viewCommands.beforeApply(removeItemCommand);

    if (hasNotView()) return;

    for (ItemsView itemsView : views) {
      itemsView.removeItem(position);
    }

    viewCommands.afterApply(removeItemCommand);
  }

  /**
   * Replays showList with the captured list on whichever view the queue hands to apply.
   */
  public final class ShowListCommand extends ViewCommand<ItemsView> {
    public final List<BookListModel> items;

    public ShowListCommand(List<BookListModel> items) {
      // The string is the command's tag, and SkipStrategy.class tells the queue not to keep the
      // command for views that attach later.
      super("showList", SkipStrategy.class);
      this.items = items;
    }

    @Override
    public void apply(ItemsView mvpView) {
      mvpView.showList(items);
    }
  }

  public final class ShowErrorCommand extends ViewCommand<ItemsView> {
    public final String errorMessage;

    public ShowErrorCommand(String errorMessage) {
      super("showError", SkipStrategy.class);
      this.errorMessage = errorMessage;
    }

    @Override
    public void apply(ItemsView mvpView) {
      mvpView.showError(errorMessage);
    }
  }

  public final class HideLoadingCommand extends ViewCommand<ItemsView> {
    public HideLoadingCommand() {
      super("hideLoadingProcess", SkipStrategy.class);
    }

    @Override
    public void apply(ItemsView mvpView) {
      mvpView.hideLoadingProcess();
    }
  }

  public final class AddedItemCommand extends ViewCommand<ItemsView> {
    public AddedItemCommand() {
      super("addedItem", SkipStrategy.class);
    }

    @Override
    public void apply(ItemsView mvpView) {
      mvpView.addedItem();
    }
  }

  public final class ChangePositionCommand extends ViewCommand<ItemsView> {
    public final int position;
    /**
     * Holds the single item passed as updatedItem, not a list.
     */
    public final BookListModel updatedList;

    public ChangePositionCommand(int position, BookListModel updatedList) {
      super("changePosition", SkipStrategy.class);
      this.position = position;
      this.updatedList = updatedList;
    }

    @Override
    public void apply(ItemsView mvpView) {
      mvpView.changePosition(position, updatedList);
    }
  }

  public final class UpdateScreenCommand extends ViewCommand<ItemsView> {
    public UpdateScreenCommand() {
      super("updateScreen", SkipStrategy.class);
    }

    @Override
    public void apply(ItemsView mvpView) {
      mvpView.updateScreen();
    }
  }

  public final class ShowBannersCommand extends ViewCommand<ItemsView> {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public ShowBannersCommand(boolean first, boolean second, boolean third) {
      // Uses the same SkipStrategy as every other command in this class, so banner flags sent
      // while no view is attached are not replayed.
      super("showBannersInformation", SkipStrategy.class);
      this.first = first;
      this.second = second;
      this.third = third;
    }

    @Override
    public void apply(ItemsView mvpView) {
      mvpView.showBannersInformation(first, second, third);
    }
  }

  public final class RemoveItemCommand extends ViewCommand<ItemsView> {
    public final int position;

    public RemoveItemCommand(int position) {
      // The position is fixed when the command is built and reused by apply.
      super("removeItem", SkipStrategy.class);
      this.position = position;
    }

    @Override
    public void apply(ItemsView mvpView) {
      mvpView.removeItem(position);
    }
  }
}
