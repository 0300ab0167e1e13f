/*
 * Callbacks that storing a VK sign-in calls on its presenter; enableAds and applyPersonalAds let
 * the presenter turn the ads and the personal ads on.
 */
package ru.lanvirio.ui.common

/** What storing a VK sign-in's user (UserInfoInteractor) reports to the sign-in's presenter. */
interface AuthVkCallbacks {
    fun enableAds()

    fun applyPersonalAds()

    /** The back end could not be reached. */
    fun onConnectionError()

    /** The back end refused the sign-in. */
    fun onConnectionFailed()

    /** The user is stored: the sign-in is over. */
    fun hideLoading()
}
