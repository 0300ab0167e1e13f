/*
 * Wraps each user sent to the profile screen in a command so the queue can replay it. The
 * command's apply repeats the same call with the held user.
 */
package ru.lanvirio.ui.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.alnevan.api.model.UserPrivate

/**
 * Records showUserInfo and forwards it to every attached view; its name and strategy match
 * ProfileView.
 */
class ProfileViewState : MvpViewState<ProfileView>(), ProfileView {

    override fun showUserInfo(user: UserPrivate) {
        val command = ShowUserInfoCommand(user)
        // Queueing comes before the no-view check. A user sent while the screen is detached
        // replaces any earlier one and is shown when a view next attaches.
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showUserInfo(user)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The tag must stay "showUserInfo", since the kept strategy finds the earlier command to
     * replace by it.
     */
    inner class ShowUserInfoCommand(val user: UserPrivate) : ViewCommand<ProfileView>("showUserInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) = view.showUserInfo(user)
    }
}
