/*
 * Supplies Moxy with a new EditPasswordViewState on every call, so each request for a view state
 * gets its own instance.
 */
package ru.lanvirio.ui.presenters.auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.EditPasswordViewState

open class `EditPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return EditPasswordViewState()
    }
}
