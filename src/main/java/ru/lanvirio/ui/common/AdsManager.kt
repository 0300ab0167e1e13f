/*
 * Shared ads state: a flow that observers collect for the ads switch, plus the personal ads source
 * once one is applied.
 */
package ru.lanvirio.ui.common

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the lists show ads, and, once the user has signed in, the source of the user's personal
 * ads. The component hands it out as ProfileMenuProvider.
 */
class AdsManager {
    /**
     * Starts false, so the lists show no ads until something sets it.
     */
    val adsEnabled = MutableStateFlow(false)

    /**
     * Null until applyPersonalAds, the only place that sets it.
     */
    var personalAdsManager: PersonalAdsManager? = null
        private set

    fun applyPersonalAds(personalAdsManager: PersonalAdsManager) {
        this.personalAdsManager = personalAdsManager
    }
}

typealias ProfileMenuProvider = AdsManager
