/*
 * Relays the payment presenter's billing and close calls to attached screens through Moxy's
 * command queue. Both are one-shot commands and run in the order they were called.
 */
package ru.lanvirio.ui.view.redesign

import com.android.billingclient.api.BillingFlowParams
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Same pattern for every method: record the command, stop if no view is attached, else forward to
 * all views and finish the command. Each command's name and strategy match PayView.
 */
class PayViewState : MvpViewState<PayView>(), PayView {

    override fun launchBillingFlow(params: BillingFlowParams) {
        val command = LaunchBillingFlowCommand(params)
        viewCommands.beforeApply(command)
        // Until a screen attaches, the params stay in the queued command, and the purchase flow
        // launches once on attach.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.launchBillingFlow(params)
        }
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.close()
        }
        // Once delivered, the close leaves the queue, so a screen recreated afterwards is not
        // closed again.
        viewCommands.afterApply(command)
    }

    inner class LaunchBillingFlowCommand(private val params: BillingFlowParams) :
        ViewCommand<PayView>("launchBillingFlow", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayView) = view.launchBillingFlow(params)
    }

    inner class CloseCommand : ViewCommand<PayView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayView) = view.close()
    }
}
