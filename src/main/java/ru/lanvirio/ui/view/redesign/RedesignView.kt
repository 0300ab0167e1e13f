package ru.lanvirio.ui.view.redesign

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/** A screen that reports errors and its end (RedesignViewState relays to it). */
interface RedesignView : MvpView {
    @StateStrategyType(SkipStrategy::class)
    fun showError(errorMessage: String)

    @StateStrategyType(SkipStrategy::class)
    fun hideLoadingProcess()

    /** Closes the screen; a view attached later closes too. */
    @StateStrategyType(SingleStateStrategy::class)
    fun activityDestroy()
}
