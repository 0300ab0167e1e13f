/*
 * Supplies Moxy with a new PayViewState each time the view state for the pay screen is requested.
 */
package ru.lanvirio.ui.presenters.redesign.coroutine

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.redesign.PayViewState

open class `PayPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return PayViewState()
    }
}
