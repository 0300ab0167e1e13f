/*
 * Gives Moxy a new ConfirmSmsView$$State each time view state is requested for
 * ConfirmSmsPresenter.
 */
package ru.lanvirio.ui.presenters.auth

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.`ConfirmSmsView$$State`

class `ConfirmSmsPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConfirmSmsView$$State`()
    }
}
