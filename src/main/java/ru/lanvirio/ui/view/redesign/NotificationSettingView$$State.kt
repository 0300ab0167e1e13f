/*
 * Relays the notification settings presenter's calls to attached screens and records them for
 * screens that attach later. The list redraw is replayed on every attach; the close runs only
 * once.
 */
package ru.lanvirio.ui.view.redesign

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Same pattern for every method: record the command, stop if no view is attached, else forward to
 * all views and finish the command. Each command's name and strategy match NotificationSettingView.
 */
class `NotificationSettingView$$State` : MvpViewState<NotificationSettingView>(), NotificationSettingView {

    override fun showView() {
        val command = ShowViewCommand()
        viewCommands.beforeApply(command)
        // With nothing attached, the recorded command waits, and a pending closeHost runs when the
        // next screen attaches.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showView()
        }
        viewCommands.afterApply(command)
    }

    override fun closeHost() {
        val command = CloseHostCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeHost()
        }
        // For the one-shot close, afterApply removes it from the queue, so a recreated screen is
        // not closed again.
        viewCommands.afterApply(command)
    }

    inner class ShowViewCommand : ViewCommand<NotificationSettingView>("showView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NotificationSettingView) = view.showView()
    }

    inner class CloseHostCommand : ViewCommand<NotificationSettingView>("closeHost", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationSettingView) = view.closeHost()
    }
}
