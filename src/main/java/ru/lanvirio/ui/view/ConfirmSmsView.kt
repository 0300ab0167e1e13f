/*
 * Four SMS-confirmation view calls, each under SkipStrategy, so Moxy never restores them after a
 * view is recreated.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ConfirmSmsView : MvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showSendNewTextButton()

    @StateStrategyType(SkipStrategy::class)
    fun showTime(timeString: String)

    @StateStrategyType(SkipStrategy::class)
    fun clearAuthStack()

    @StateStrategyType(SkipStrategy::class)
    fun showError(message: String)
}
