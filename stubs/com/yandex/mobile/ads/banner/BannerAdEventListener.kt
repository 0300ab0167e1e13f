/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): what a banner reports. Only what the app calls.
 */
package com.yandex.mobile.ads.banner

import com.yandex.mobile.ads.common.AdRequestError

/**
 * The SDK's listener also has onAdLoaded and click callbacks.
 */
interface BannerAdEventListener {
    fun onAdFailedToLoad(error: AdRequestError)
}
