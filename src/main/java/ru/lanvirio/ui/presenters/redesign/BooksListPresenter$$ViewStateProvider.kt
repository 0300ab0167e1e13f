/*
 * Supplies BooksListPresenter with a new BooksListView$$State per call, keeping its commands to
 * replay on attach.
 */
package ru.lanvirio.ui.presenters.redesign

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.`BooksListView$$State`

/** Gives Moxy the view state BooksListPresenter replays to its view. */
class `BooksListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BooksListView$$State`()
}
