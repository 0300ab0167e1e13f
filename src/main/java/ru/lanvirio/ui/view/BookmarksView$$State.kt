/*
 * Routes all ten BookmarksView calls through send. The strategy decides replay: list, loading and
 * oops calls default to AddToEndSingle, so a re-attached view gets the latest call of each tag.
 * Row changes use Skip and are never kept, and messages and errors are delivered once, possibly to
 * the next view to attach.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel

/**
 * Moxy's view state of BookmarksView: each call becomes a command named after the method, with the method's strategy;
 * it is recorded, then applied to every attached view.
 */
class `BookmarksView$$State` : MvpViewState<BookmarksView>(), BookmarksView {
    override fun setBookmarks(list: List<BookmarkModel>) = send("setBookmarks") { it.setBookmarks(list) }

    override fun hideLoading() = send("hideLoading") { it.hideLoading() }

    override fun showOops() = send("showOops") { it.showOops() }

    override fun hideOops() = send("hideOops") { it.hideOops() }

    override fun setOopsVisible(forceShowUpdate: Boolean) = send("setOopsVisible") { it.setOopsVisible(forceShowUpdate) }

    override fun insertItem() = send("insertItem", SkipStrategy::class.java) { it.insertItem() }

    override fun removeItem(position: Int) = send("removeItem", SkipStrategy::class.java) { it.removeItem(position) }

    override fun updateItem(position: Int, model: BookmarkModel) =
        send("updateItem", SkipStrategy::class.java) { it.updateItem(position, model) }

    override fun showMessage(message: String) = send("showMessage", OneExecutionStateStrategy::class.java) { it.showMessage(message) }

    override fun showError(error: String) = send("showError", OneExecutionStateStrategy::class.java) { it.showError(error) }

    /**
     * One lambda does both jobs: it is called directly on the views attached now and serves as the
     * command's apply for later views, using the captured arguments.
     */
    private fun send(tag: String, strategy: Class<out StateStrategy> = AddToEndSingleStrategy::class.java, call: (BookmarksView) -> Unit) {
        val command = object : ViewCommand<BookmarksView>(tag, strategy) {
            override fun apply(mvpView: BookmarksView) = call(mvpView)
        }
        viewCommands.beforeApply(command)
        // Returning before afterApply leaves a one-shot command queued for the next view; a Skip
        // command is simply lost.
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }
}
