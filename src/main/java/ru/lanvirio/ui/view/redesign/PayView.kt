/*
 * Declares the purchase screen's one-shot commands: each runs once on the attached screen, or
 * waits for the next attach when none is attached.
 */
package ru.lanvirio.ui.view.redesign

import com.android.billingclient.api.BillingFlowParams
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The Play Billing purchase screen: it runs the store's purchase flow the presenter prepared, and closes. */
interface PayView : MvpView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun launchBillingFlow(params: BillingFlowParams)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()
}
