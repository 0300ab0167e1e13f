/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): a loaded native ad. Only what the app calls. The
 * stand-in SDK never loads one.
 */
package com.yandex.mobile.ads.nativeads

interface NativeAd
