/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): why a loaded ad could not be shown. Only what
 * the app calls.
 */
package com.yandex.mobile.ads.common

class AdError(val description: String)
