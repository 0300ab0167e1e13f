/*
 * Moxy view state for ConfirmSmsView, built on the same pattern for all four calls. A call creates
 * its command, hands it to viewCommands.beforeApply, forwards the arguments directly to every
 * attached view, then calls afterApply. Every command uses SkipStrategy, so nothing is queued. A
 * countdown tick, the resend button, stack clearing or an error sent while no view is attached is
 * dropped, not shown on reattach.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class `ConfirmSmsView$$State` : MvpViewState<ConfirmSmsView>(), ConfirmSmsView {

    override fun showSendNewTextButton() {
        val command = ShowSendNewTextButtonCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSendNewTextButton()
        }

        viewCommands.afterApply(command)
    }

    override fun showTime(timeString: String) {
        val command = ShowTimeCommand(timeString)

        viewCommands.beforeApply(command)

        // Each showTime call is independent; a tick issued while detached is gone, and the view
        // only catches up on the next tick.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showTime(timeString)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same pass-through holds for clearAuthStack; it reaches only views attached at the moment
     * of the call.
     */
    override fun clearAuthStack() {
        val command = ClearAuthStackCommand()

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.clearAuthStack()
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowErrorCommand(message)

        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command classes exist for the queue interface; under SkipStrategy their apply is not
     * used for replay.
     */
    inner class ShowSendNewTextButtonCommand : ViewCommand<ConfirmSmsView>("showSendNewTextButton", SkipStrategy::class.java) {
        override fun apply(view: ConfirmSmsView) = view.showSendNewTextButton()
    }

    /**
     * timeString is captured as given; nothing here formats or checks it.
     */
    inner class ShowTimeCommand(val timeString: String) : ViewCommand<ConfirmSmsView>("showTime", SkipStrategy::class.java) {
        override fun apply(view: ConfirmSmsView) = view.showTime(timeString)
    }

    inner class ClearAuthStackCommand : ViewCommand<ConfirmSmsView>("clearAuthStack", SkipStrategy::class.java) {
        override fun apply(view: ConfirmSmsView) = view.clearAuthStack()
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<ConfirmSmsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ConfirmSmsView) = view.showError(message)
    }
}
