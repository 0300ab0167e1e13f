/*
 * Two one-shot commands for the password screen. Each reaches one view once, waiting for a view if
 * none is attached, and neither is replayed afterwards.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The new password: the screen closes once it is saved, and shows the error otherwise.
 */
interface EditPasswordView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(message: String)
}
