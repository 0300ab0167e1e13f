/*
 * Mirrors every ShowView call as a command. Each override builds the command, queues it, and
 * returns if no view is attached; otherwise it calls each view and then lets the strategy finish.
 * Only setBookState, showProgress and hideProgress use the kept strategy. Messages, errors,
 * dialogs, the ad, opening the book, the download and the loaded book are all one-shot.
 */
package ru.lanvirio.ui.view

import android.app.DownloadManager
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.lanvirio.data.db.room.BookRoom

/**
 * ShowView's commands, kept for a view that attaches later by their strategies: the book's state and the progress are
 * replayed, everything else reaches only a view attached at the time.
 */
class `ShowView$$State` : MvpViewState<ShowView>(), ShowView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // A message sent while detached waits in the queue and is shown once to the next view,
        // then dropped.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    override fun showError(error: String) {
        val command = ShowErrorCommand(error)
        // Errors follow the same one-shot path as messages, so an error is shown once even if the
        // screen is recreated.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showError(error)
        viewCommands.afterApply(command)
    }

    override fun openBook(bookNumber: Int, bookTitle: String) {
        // Opening the book is one-shot, so a recreated view does not open it a second time.
        val command = OpenBookCommand(bookNumber, bookTitle)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.openBook(bookNumber, bookTitle)
        viewCommands.afterApply(command)
    }

    override fun showServerError() {
        val command = ShowServerErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showServerError()
        viewCommands.afterApply(command)
    }

    override fun enqueueDownload(request: DownloadManager.Request, bookNumber: Int) {
        // The request is held in the command. If no view is attached now, it is handed to the next
        // one. Either way it reaches one view once and is not handed out again on recreation.
        val command = EnqueueDownloadCommand(request, bookNumber)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.enqueueDownload(request, bookNumber)
        viewCommands.afterApply(command)
    }

    override fun setBookState(downloaded: Boolean, bookmarked: Boolean, hasSubscription: Boolean) {
        // Kept: a newer state replaces the previous one, so a new view gets the latest three flags
        // together. For example, (false, false, true) followed by (true, false, true) leaves only
        // the second queued.
        val command = SetBookStateCommand(downloaded, bookmarked, hasSubscription)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.setBookState(downloaded, bookmarked, hasSubscription)
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // showProgress and hideProgress have separate tags, so both stay queued. After
        // showProgress then hideProgress, a new view replays show then hide and ends without
        // progress.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgress()
        viewCommands.afterApply(command)
    }

    override fun showAd() {
        // The ad is one-shot: it is shown on one view once and not again on recreation.
        val command = ShowAdCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showAd()
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgress()
        viewCommands.afterApply(command)
    }

    override fun showSnackbarById(stringId: Int) {
        // Snackbars by resource id are one-shot, like the text messages above.
        val command = ShowSnackbarByIdCommand(stringId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSnackbarById(stringId)
        viewCommands.afterApply(command)
    }

    override fun onBookLoaded(book: BookRoom?, bookmarked: Boolean) {
        // book may be null. The command passes it on as given, together with bookmarked, to one
        // view once.
        val command = OnBookLoadedCommand(book, bookmarked)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.onBookLoaded(book, bookmarked)
        viewCommands.afterApply(command)
    }

    override fun showMessageById(resourceId: Int) {
        val command = ShowMessageByIdCommand(resourceId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessageById(resourceId)
        viewCommands.afterApply(command)
    }

    override fun showNoSubscriptionDialog() {
        // Dialogs are one-shot, so recreating the screen does not open them again.
        val command = ShowNoSubscriptionDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showNoSubscriptionDialog()
        viewCommands.afterApply(command)
    }

    override fun showLimitDialog() {
        // A limit dialog requested while detached waits and opens once on the next view.
        val command = ShowLimitDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showLimitDialog()
        viewCommands.afterApply(command)
    }

    /**
     * Each command class holds its call's arguments, and apply repeats the call with them. Tags
     * must match the method names, because the kept strategy finds earlier commands to replace by
     * tag.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ShowView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.showMessage(message)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<ShowView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.showError(error)
    }

    inner class OpenBookCommand(val bookNumber: Int, val bookTitle: String) : ViewCommand<ShowView>("openBook", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.openBook(bookNumber, bookTitle)
    }

    inner class ShowServerErrorCommand : ViewCommand<ShowView>("showServerError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.showServerError()
    }

    inner class EnqueueDownloadCommand(val request: DownloadManager.Request, val bookNumber: Int) : ViewCommand<ShowView>("enqueueDownload", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.enqueueDownload(request, bookNumber)
    }

    /**
     * This is the only kept command with arguments, so its three flags are the ones every new view
     * is given.
     */
    inner class SetBookStateCommand(val downloaded: Boolean, val bookmarked: Boolean, val hasSubscription: Boolean) : ViewCommand<ShowView>("setBookState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShowView) = view.setBookState(downloaded, bookmarked, hasSubscription)
    }

    inner class ShowProgressCommand : ViewCommand<ShowView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShowView) = view.showProgress()
    }

    inner class ShowAdCommand : ViewCommand<ShowView>("showAd", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.showAd()
    }

    inner class HideProgressCommand : ViewCommand<ShowView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ShowView) = view.hideProgress()
    }

    inner class ShowSnackbarByIdCommand(val stringId: Int) : ViewCommand<ShowView>("showSnackbarById", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.showSnackbarById(stringId)
    }

    /**
     * book is nullable here, as in the override, and is held as given.
     */
    inner class OnBookLoadedCommand(val book: BookRoom?, val bookmarked: Boolean) : ViewCommand<ShowView>("onBookLoaded", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.onBookLoaded(book, bookmarked)
    }

    inner class ShowMessageByIdCommand(val resourceId: Int) : ViewCommand<ShowView>("showMessageById", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.showMessageById(resourceId)
    }

    inner class ShowNoSubscriptionDialogCommand : ViewCommand<ShowView>("showNoSubscriptionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.showNoSubscriptionDialog()
    }

    inner class ShowLimitDialogCommand : ViewCommand<ShowView>("showLimitDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ShowView) = view.showLimitDialog()
    }
}
