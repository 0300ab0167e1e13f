/*
 * Records the profile presenter's calls as Moxy commands and relays them to attached screens
 * through one helper, so each method only builds its command. User info and the loading state
 * replay to screens that attach later; the tariff, the unsubscribe result and errors run once.
 */
package ru.lanvirio.ui.view.redesign

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Same pattern for every method: record the command, stop if no view is attached, else forward to
 * all views and finish the command. Each command's name and strategy match ProfileView.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    /**
     * beforeApply queues the command under its strategy before delivery, so a screen attaching
     * later still gets it. With no screen attached, afterApply is skipped, which leaves one-shot
     * commands pending for the next attach.
     */
    private fun relay(command: ViewCommand<ProfileView>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            command.apply(view)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the last user info is kept: calls with counts 3 and then 5 leave a single command with
     * 5 for the next screen.
     */
    override fun showUserInfo(solutionCount: Int, userName: String, userAvatar: String) =
        relay(ShowUserInfoCommand(solutionCount, userName, userAvatar))

    override fun showProfile(isPremium: Boolean, purchasePrice: String, isSubscribed: Boolean) =
        relay(ShowProfileCommand(isPremium, purchasePrice, isSubscribed))

    /**
     * Calling showLoading then hideLoading leaves only the hide command queued, so a screen
     * attaching after both starts without the loader.
     */
    override fun showLoading() = relay(ShowLoadingCommand())

    override fun hideLoading() = relay(HideLoadingCommand())

    override fun showUnsubscribeInfo(event: String) = relay(ShowUnsubscribeInfoCommand(event))

    override fun showError(error: String) = relay(ShowErrorCommand(error))

    inner class ShowUserInfoCommand(val solutionCount: Int, val userName: String, val userAvatar: String) :
        ViewCommand<ProfileView>("showUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showUserInfo(solutionCount, userName, userAvatar)
    }

    /**
     * This command is one-shot: the tariff goes to the screens attached now, or to the next one,
     * and is then removed.
     */
    inner class ShowProfileCommand(val isPremium: Boolean, val purchasePrice: String, val isSubscribed: Boolean) :
        ViewCommand<ProfileView>("showProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showProfile(isPremium, purchasePrice, isSubscribed)
    }

    // Showing and hiding the loading share a tag, so only the last of them is kept for a new view.
    inner class ShowLoadingCommand : ViewCommand<ProfileView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showLoading()
    }

    inner class HideLoadingCommand : ViewCommand<ProfileView>("loading", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileView) = view.hideLoading()
    }

    inner class ShowUnsubscribeInfoCommand(val event: String) :
        ViewCommand<ProfileView>("showUnsubscribeInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showUnsubscribeInfo(event)
    }

    inner class ShowErrorCommand(val error: String) : ViewCommand<ProfileView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showError(error)
    }
}
