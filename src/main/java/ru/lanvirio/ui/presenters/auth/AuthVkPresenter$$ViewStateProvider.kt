package ru.lanvirio.ui.presenters.auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.redesign.RedesignViewState

// Moxy locates this provider by the presenter's class name
open class `AuthVkPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call gives a new view state, so no state is shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return RedesignViewState()
    }
}
