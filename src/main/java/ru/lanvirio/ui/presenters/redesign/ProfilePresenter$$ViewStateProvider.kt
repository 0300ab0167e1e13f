package ru.lanvirio.ui.presenters.redesign

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.redesign.`ProfileView$$State`

/**
 * Gives Moxy a new ProfileView$$State for each ProfilePresenter.
 */
class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileView$$State`()
}
