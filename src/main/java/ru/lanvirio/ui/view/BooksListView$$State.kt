/*
 * Keeps and relays the book list screen's commands. Each override hands send a tag equal to its
 * method name and, for errors, texts and pickers, the one-shot strategy. send wraps the call in a
 * command, lets the queue apply the strategy, and runs the call on each attached view. A later
 * replay goes through the command's apply, which makes the same call with the same arguments. The
 * view state holds the queue across view recreation, so the presenter never needs to know whether
 * a view is attached.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.lanvirio.data.db.room.ClassRoom
import ru.lanvirio.data.db.room.SubjectRoom
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel
import ru.lanvirio.ui.dialogs.Item

/**
 * Moxy's view state of BooksListView: each call becomes a command named after the method, with the method's strategy;
 * it is recorded, then applied to every attached view.
 */
class `BooksListView$$State` : MvpViewState<BooksListView>(), BooksListView {
    /**
     * showLoading and hideLoading have separate tags, so both can stay queued. After showLoading,
     * hideLoading, showLoading, the queue keeps hideLoading then showLoading, and a new view ends
     * up in the loading state.
     */
    override fun showLoading() = send("showLoading") { it.showLoading() }

    override fun hideLoading() = send("hideLoading") { it.hideLoading() }

    override fun onLoadingFinished() = send("onLoadingFinished") { it.onLoadingFinished() }

    /**
     * showBooks and showFilteredBooks have different tags, so both stay queued. A new view gets
     * both, in the order of their last calls.
     */
    override fun showBooks(books: List<BookmarkModel>) = send("showBooks") { it.showBooks(books) }

    override fun showFilteredBooks(books: List<BookmarkModel>) = send("showFilteredBooks") { it.showFilteredBooks(books) }

    override fun showEmptyState() = send("showEmptyState") { it.showEmptyState() }

    override fun onEmptyResult() = send("onEmptyResult") { it.onEmptyResult() }

    override fun showSelectionHints() = send("showSelectionHints") { it.showSelectionHints() }

    override fun collapseAppBar() = send("collapseAppBar") { it.collapseAppBar() }

    override fun expandAppBar() = send("expandAppBar") { it.expandAppBar() }

    override fun setLogo(id: Int) = send("setLogo") { it.setLogo(id) }

    override fun showSearchIcon() = send("showSearchIcon") { it.showSearchIcon() }

    override fun showItems(items: MutableList<Item>, page: Int, size: Int, total: Int, offset: Int, bottomOffset: Int, parentSize: Int) =
        send("showItems") { it.showItems(items, page, size, total, offset, bottomOffset, parentSize) }

    /**
     * From here on the commands are one-shot. One sent while no view is attached waits in the
     * queue, is applied once to the next view, and is then dropped.
     */
    override fun showNetworkError() = send("showNetworkError", ONCE) { it.showNetworkError() }

    override fun showError(error: String) = send("showError", ONCE) { it.showError(error) }

    override fun setSearchText(timing: String) = send("setSearchText", ONCE) { it.setSearchText(timing) }

    override fun setSpeechText(speechText: String) = send("setSpeechText", ONCE) { it.setSpeechText(speechText) }

    override fun showGradePicker(selected: List<ClassRoom>) = send("showGradePicker", ONCE) { it.showGradePicker(selected) }

    override fun showSubjectPicker(subjects: List<SubjectRoom>) = send("showSubjectPicker", ONCE) { it.showSubjectPicker(subjects) }

    /**
     * By default a command keeps only the latest call per tag. beforeApply runs before the no-view
     * check so that a command sent while detached is still queued for the next attach. afterApply
     * runs only after a live delivery, and that is what drops a one-shot command.
     */
    private fun send(tag: String, strategy: Class<out StateStrategy> = AddToEndSingleStrategy::class.java, call: (BooksListView) -> Unit) {
        val command = object : ViewCommand<BooksListView>(tag, strategy) {
            override fun apply(mvpView: BooksListView) = call(mvpView)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) call(view)
        viewCommands.afterApply(command)
    }

    private companion object {
        val ONCE = OneExecutionStateStrategy::class.java
    }
}
