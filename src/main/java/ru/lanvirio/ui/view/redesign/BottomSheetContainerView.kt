package ru.lanvirio.ui.view.redesign

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.lanvirio.api.data.Topic
import ru.lanvirio.ui.presenters.redesign.Bookmarks

/** The sheet that shows a book's contents tree (BottomSheetContainerPresenter). */
interface BottomSheetContainerView : MvpView {
    /** The contents with the user's bookmarked and opened tasks. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun data(bookmarks: Bookmarks)

    /** The contents from the book's saved copy, under the section [parentId]. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun downloadTopic(parentId: Int, topics: List<Topic>)

    /** The sheet moves to its first position. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun jump()
}
