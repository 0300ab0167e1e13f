/*
 * Declares the profile screen's commands, together with the Moxy strategy that decides which ones
 * a recreated screen receives again.
 */
package ru.lanvirio.ui.view.redesign

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The profile: the user and the loading state stay for a recreated view; the tariff the presenter
 * read, the result of cancelling the subscription and errors are shown once.
 */
interface ProfileView : MvpView {

    /**
     * Replayed on every attach, with only the last call kept.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserInfo(solutionCount: Int, userName: String, userAvatar: String)

    /** The screen draws the tariff itself when it attaches, so by default this shows nothing more. */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProfile(isPremium: Boolean, purchasePrice: String, isSubscribed: Boolean) {}

    /**
     * Both loading methods share this tag, so each call replaces the other in the queue, and a new
     * screen gets only the later one.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "loading")
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnsubscribeInfo(event: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError(error: String)
}
