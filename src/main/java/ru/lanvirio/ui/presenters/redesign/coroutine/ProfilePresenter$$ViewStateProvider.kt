/*
 * Supplies Moxy with a new ProfileViewState each time the view state for the profile screen is
 * requested.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.ProfileViewState

open class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ProfileViewState()
    }
}
