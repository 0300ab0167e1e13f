/*
 * Declares the notification settings screen's commands. showView uses AddToEndSingle, so it is
 * redrawn on every attach with only its last call kept.
 */
package ru.lanvirio.ui.view.redesign

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The notification settings: the list is drawn again for the current state; the screen closes
 * once (notifications may not be posted).
 */
interface NotificationSettingView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeHost()
}
