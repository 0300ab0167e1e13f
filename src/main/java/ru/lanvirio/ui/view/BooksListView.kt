/*
 * Lists what the presenter can tell the book list screen, with each method becoming one command in
 * the view state. The interface annotation sets the default strategy for every method, and the
 * method annotations below override it one by one.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.lanvirio.data.db.room.ClassRoom
import ru.lanvirio.data.db.room.SubjectRoom
import ru.lanvirio.ui.adapters.redesign.model.BookmarkModel
import ru.lanvirio.ui.dialogs.Item

/**
 * The book list with its search and grade and subject filters (BooksListFragment). A view attached again gets the
 * last list and header state; messages, texts and pickers are shown once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface BooksListView : MvpView {
    /**
     * showLoading and hideLoading are separate commands, and both are kept. The one called last is
     * replayed last, so it decides the state a new view ends in.
     */
    fun showLoading()

    fun hideLoading()

    fun onLoadingFinished()

    /** The whole catalogue, no filter or search applied. */
    fun showBooks(books: List<BookmarkModel>)

    /** The books the search and the filters leave. */
    fun showFilteredBooks(books: List<BookmarkModel>)

    /** The catalogue holds no book. */
    fun showEmptyState()

    fun onEmptyResult()

    fun showSelectionHints()

    fun collapseAppBar()

    fun expandAppBar()

    fun setLogo(id: Int)

    fun showSearchIcon()

    /**
     * The items and all six numbers travel in one command. A replay restores them together,
     * exactly as last sent.
     */
    fun showItems(items: MutableList<Item>, page: Int, size: Int, total: Int, offset: Int, bottomOffset: Int, parentSize: Int)

    /**
     * A one-shot command sent while no view is attached waits for the next view and is then
     * dropped. The error is therefore shown once, not again on every recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: String)

    /** Puts the text into the search field; typed search takes it up. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSearchText(timing: String)

    /** Shows what the voice search heard, while the field is held for it. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSpeechText(speechText: String)

    /** The grade picker, with the classes picked so far. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showGradePicker(selected: List<ClassRoom>)

    /** The subject picker over the stored subjects. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSubjectPicker(subjects: List<SubjectRoom>)
}
