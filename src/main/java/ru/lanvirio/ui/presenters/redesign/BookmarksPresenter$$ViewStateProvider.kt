/*
 * Supplies BookmarksPresenter with a new BookmarksView$$State per call, holding its commands for
 * replay.
 */
package ru.lanvirio.ui.presenters.redesign

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.`BookmarksView$$State`

/** Gives Moxy the view state BookmarksPresenter replays to its view. */
class `BookmarksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BookmarksView$$State`()
}
