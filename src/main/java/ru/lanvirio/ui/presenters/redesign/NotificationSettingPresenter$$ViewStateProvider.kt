/*
 * Moxy finds this provider by the presenter's class name plus $$ViewStateProvider and uses the
 * state to replay commands to NotificationSettingView.
 */
package ru.lanvirio.ui.presenters.redesign

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.lanvirio.ui.view.redesign.`NotificationSettingView$$State`

/**
 * Gives Moxy a new NotificationSettingView$$State for each NotificationSettingPresenter.
 */
class `NotificationSettingPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state, so no two presenters share recorded commands.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationSettingView$$State`()
}
