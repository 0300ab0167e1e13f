/*
 * Declares the splash screen's commands, together with the Moxy strategy that decides which ones a
 * recreated screen gets again.
 */
package ru.lanvirio.ui.view.redesign

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The splash screen: loading state and messages stay for a recreated view; leaving for the host
 * and starting the events service happen once.
 */
interface SplashView : MvpView {

    /**
     * showLoading and hideLoading are separate commands and both are kept. Their order in the
     * queue follows their last calls, so a new screen ends in the later one.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(@StringRes resId: Int)

    /**
     * Runs once, on the screen attached now or on the next one to attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOfflineMode()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitle(@StringRes resId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startEventsService()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
