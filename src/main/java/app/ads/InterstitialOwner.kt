/*
 * Gives the load listener and the event handler one shared object. Both read and write its two
 * nullable ad fields, so neither needs the concrete class, and the implementer holds the state
 * between loading and showing.
 */
package app.ads

import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import logging.Logger

/**
 * Whoever loads full-screen ads: the loader, the ad it has loaded and not shown yet, the one being shown, and the
 * handler of a shown ad's events. [InterstitialLoadListener] and [InterstitialEventHandler] keep these up to date.
 */
interface InterstitialOwner {
    val loader: InterstitialAdLoader
    val logger: Logger
    val eventHandler: InterstitialEventHandler
    var interstitialAd: InterstitialAd?
    var pendingAd: InterstitialAd?
}
