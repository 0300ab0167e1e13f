/*
 * Lists what the book page's presenter tells its screen. Methods without their own annotation take
 * the interface's OneExecutionStateStrategy, so a call made while no screen is attached waits and
 * runs once on the next attach.
 */
package ru.lanvirio.ui.view

import android.app.DownloadManager
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.lanvirio.data.db.room.BookRoom

/**
 * The book page (ShowActivity): the book, its download and bookmark state, and what the page is told once (messages,
 * dialogs, opening the book's contents).
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ShowView : MvpView {
    fun showMessage(message: String)

    fun showError(error: String)

    /** Opens the book's contents. */
    fun openBook(bookNumber: Int, bookTitle: String)

    fun showServerError()

    fun enqueueDownload(request: DownloadManager.Request, bookNumber: Int)

    /**
     * Each of these three is kept for any screen that attaches later, as its last call.
     * showProgress and hideProgress stay as two separate commands, so a new screen ends in
     * whichever was called last.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBookState(downloaded: Boolean, bookmarked: Boolean, hasSubscription: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    fun showAd()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    fun showSnackbarById(stringId: Int)

    fun onBookLoaded(book: BookRoom?, bookmarked: Boolean)

    fun showMessageById(resourceId: Int)

    fun showNoSubscriptionDialog()

    fun showLimitDialog()
}
