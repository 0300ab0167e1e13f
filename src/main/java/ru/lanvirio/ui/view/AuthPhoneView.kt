/*
 * Two phone-auth view calls, both under SkipStrategy, so neither survives reattachment.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

interface AuthPhoneView : MvpView {

    @StateStrategyType(SkipStrategy::class)
    fun showSmsController(phoneNumber: String)

    @StateStrategyType(SkipStrategy::class)
    fun showError(message: String)
}
