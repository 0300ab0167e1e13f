/*
 * Every command is one-shot: it goes once to the views attached at the time or, if none, to the
 * next view attached, and is then dropped.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Sign-in by phone and password: the screen closes on success, shows the error otherwise, and tells where the restored password was sent.
 */
interface AuthPasswordView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRestoreSuccess(phone: String)
}
