/*
 * A single kept command: each showUserInfo replaces the previous one, so a recreated view is shown
 * the newest user and nothing older.
 */
package ru.lanvirio.ui.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.alnevan.api.model.UserPrivate

/**
 * The questions service's profile: the user as the service last told, kept for a recreated view.
 */
interface ProfileView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserInfo(user: UserPrivate)
}
