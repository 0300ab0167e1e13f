/*
 * The interface-level AddToEndSingle covers every method without its own strategy, so
 * setBookmarks, hideLoading and the oops calls are replayed, the latest per method, to a view
 * attached again.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel

/**
 * The bookmarked books with their bookmarked tasks (BookmarksFragment), or the "oops" view when there are none or they
 * could not be read. A view attached again gets the last list and oops state; row changes and messages are shown once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BookmarksView : MvpView {
    fun setBookmarks(list: List<BookmarkModel>)

    fun hideLoading()

    /**
     * showOops and hideOops are separate commands, so both can be kept; whichever was called last
     * is replayed last and decides what a re-attached view shows.
     */
    fun showOops()

    fun hideOops()

    /** True leaves only the oops view's title (nothing bookmarked); false shows its description and action too. */
    fun setOopsVisible(forceShowUpdate: Boolean)

    @StateStrategyType(SkipStrategy::class)
    fun insertItem()

    @StateStrategyType(SkipStrategy::class)
    fun removeItem(position: Int)

    @StateStrategyType(SkipStrategy::class)
    fun updateItem(position: Int, model: BookmarkModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: String)
}
