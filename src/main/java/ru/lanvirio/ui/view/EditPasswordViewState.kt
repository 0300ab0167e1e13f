/*
 * Relays the password screen's two calls to the attached views. Each call is wrapped in a command
 * whose tag and strategy match EditPasswordView, so the queue can hold it while no view is
 * attached.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Same pattern for every method: record the command, stop if no view is attached, else forward to
 * all views and finish the command.
 */
class EditPasswordViewState : MvpViewState<EditPasswordView>(), EditPasswordView {

    override fun close() {
        val command = CloseCommand()
        // The command is queued before the no-view check. A close sent while the screen is
        // detached still reaches the next view that attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.close()
        }
        // afterApply follows a live delivery and lets the one-shot strategy drop the command, so
        // it is not run again.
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

    inner class CloseCommand : ViewCommand<EditPasswordView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPasswordView) = view.close()
    }

    /**
     * The command holds the message, so an error queued while detached shows the same text when it
     * is finally applied.
     */
    inner class ShowErrorCommand(val message: String) : ViewCommand<EditPasswordView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditPasswordView) = view.showError(message)
    }
}
