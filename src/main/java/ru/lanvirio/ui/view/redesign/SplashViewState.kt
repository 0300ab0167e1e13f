/*
 * Relays the splash presenter's calls to attached screens and keeps a Moxy command queue for
 * screens that attach later. The six AddToEndSingle commands each keep only their last call and
 * replay on every attach, in the order of those last calls. Offline mode, starting the events
 * service and closing run once, on the screens attached at the time or on the next to attach.
 */
package ru.lanvirio.ui.view.redesign

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Same pattern for every method: record the command, stop if no view is attached, else forward to
 * all views and finish the command. Each command's name and strategy match SplashView.
 */
class SplashViewState : MvpViewState<SplashView>(), SplashView {

    /**
     * The command is queued before delivery, so a recreated screen is shown loading again if this
     * was the later of the loading pair.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * For example, showLoading, hideLoading, showLoading leaves the queue as hideLoading then
     * showLoading, so a new screen ends up loading.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideLoading()
        }
        viewCommands.afterApply(command)
    }

    /**
     * A later showError replaces the earlier one in the queue: showError(a) then showError(b)
     * replays only b.
     */
    override fun showError(resId: Int) {
        val command = ShowErrorCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(resId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With no screen attached, afterApply is never reached, so the command stays queued, and the
     * next screen to attach shows offline mode once.
     */
    override fun showOfflineMode() {
        val command = ShowOfflineModeCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showOfflineMode()
        }
        viewCommands.afterApply(command)
    }

    override fun showTitle(resId: Int) {
        val command = ShowTitleCommand(resId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showTitle(resId)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the loading pair, showProgress and hideProgress are both replayed, with the later one
     * applied last.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * This command is one-shot: afterApply removes it once delivered, so a recreated splash does
     * not start the service a second time.
     */
    override fun startEventsService() {
        val command = StartEventsServiceCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.startEventsService()
        }
        viewCommands.afterApply(command)
    }

    /**
     * If startEventsService and close are both called while no screen is attached, both wait and
     * run in that order on the next attach.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand : ViewCommand<SplashView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) = view.showLoading()
    }

    inner class HideLoadingCommand : ViewCommand<SplashView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) = view.hideLoading()
    }

    inner class ShowErrorCommand(val resId: Int) : ViewCommand<SplashView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) = view.showError(resId)
    }

    inner class ShowOfflineModeCommand : ViewCommand<SplashView>("showOfflineMode", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) = view.showOfflineMode()
    }

    inner class ShowTitleCommand(val resId: Int) : ViewCommand<SplashView>("showTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) = view.showTitle(resId)
    }

    inner class ShowProgressCommand : ViewCommand<SplashView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) = view.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<SplashView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SplashView) = view.hideProgress()
    }

    inner class StartEventsServiceCommand : ViewCommand<SplashView>("startEventsService", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) = view.startEventsService()
    }

    /**
     * Its OneExecutionStateStrategy matches SplashView's close; with a replaying strategy, a
     * recreated screen would be closed again on attach.
     */
    inner class CloseCommand : ViewCommand<SplashView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SplashView) = view.close()
    }
}
