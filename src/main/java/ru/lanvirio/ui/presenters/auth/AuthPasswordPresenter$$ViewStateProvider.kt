package ru.lanvirio.ui.presenters.auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.lanvirio.ui.view.AuthPasswordViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
class `AuthPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new view state for the presenter being created.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return AuthPasswordViewState()
    }
}
