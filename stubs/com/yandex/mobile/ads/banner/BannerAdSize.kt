/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): a banner's size in dp. Only what the app calls.
 */
package com.yandex.mobile.ads.banner

import android.content.Context

class BannerAdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmStatic
        fun fixedSize(context: Context, width: Int, height: Int): BannerAdSize = BannerAdSize(width, height)
    }
}
