/*
 * Moxy view state for AuthPhoneView. Each call wraps its arguments in a command, passes it to the
 * command queue, forwards the call to every attached view, then marks it applied. Both commands
 * use SkipStrategy, so they are never stored or replayed to a view that attaches later.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

class `AuthPhoneView$$State` : MvpViewState<AuthPhoneView>(), AuthPhoneView {

    override fun showSmsController(phoneNumber: String) {
        val command = ShowSmsControllerCommand(phoneNumber)

        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, and the skipped command is
        // simply lost.
        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.showSmsController(phoneNumber)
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
     * The name string identifies the command; apply replays the call with the phone number
     * captured at creation.
     */
    inner class ShowSmsControllerCommand(val phoneNumber: String) : ViewCommand<AuthPhoneView>("showSmsController", SkipStrategy::class.java) {
        override fun apply(view: AuthPhoneView) {
            view.showSmsController(phoneNumber)
        }
    }

    inner class ShowErrorCommand(val message: String) : ViewCommand<AuthPhoneView>("showError", SkipStrategy::class.java) {
        override fun apply(view: AuthPhoneView) {
            view.showError(message)
        }
    }
}
