/*
 * Forwards the sheet presenter's calls to every attached sheet and records them as Moxy commands
 * for sheets that attach later. The contents and the saved-copy topics are replayed on each
 * attach, each as its last call. A jump made while no sheet is attached stays queued and runs once
 * on the next attach.
 */
package ru.lanvirio.ui.view.redesign

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.lanvirio.api.data.Topic
import ru.lanvirio.ui.presenters.redesign.Bookmarks

/** The contents are replayed to a sheet that attaches later; the jump reaches only a sheet attached at the time. */
class `BottomSheetContainerView$$State` : MvpViewState<BottomSheetContainerView>(), BottomSheetContainerView {
    override fun data(bookmarks: Bookmarks) {
        val command = DataCommand(bookmarks)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.data(bookmarks)
        viewCommands.afterApply(command)
    }

    override fun downloadTopic(parentId: Int, topics: List<Topic>) {
        val command = DownloadTopicCommand(parentId, topics)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.downloadTopic(parentId, topics)
        viewCommands.afterApply(command)
    }

    override fun jump() {
        val command = JumpCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.jump()
        // Once delivered, afterApply drops the one-shot jump from the queue. The early return
        // above skips this step, which leaves the jump for the next sheet to attach.
        viewCommands.afterApply(command)
    }

    inner class DataCommand(val bookmarks: Bookmarks) :
        ViewCommand<BottomSheetContainerView>("data", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BottomSheetContainerView) = view.data(bookmarks)
    }

    /**
     * This is a separate class from DataCommand, so both may stay queued, and they are replayed in
     * the order of their last calls.
     */
    inner class DownloadTopicCommand(val parentId: Int, val topics: List<Topic>) :
        ViewCommand<BottomSheetContainerView>("downloadTopic", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BottomSheetContainerView) = view.downloadTopic(parentId, topics)
    }

    inner class JumpCommand : ViewCommand<BottomSheetContainerView>("jump", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BottomSheetContainerView) = view.jump()
    }
}
