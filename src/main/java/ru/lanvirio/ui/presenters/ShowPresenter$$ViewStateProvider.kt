/*
 * Provides ShowPresenter's view state, a new ShowView$$State per call, which records ShowView
 * commands for replay.
 */
package ru.lanvirio.ui.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.`ShowView$$State`

// Moxy locates this class by name: "<presenter class name>$$ViewStateProvider"
class `ShowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ShowView$$State`()
}
