/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: a
 * native app-install ad. Only what the app calls. The stand-in SDK never loads one.
 */
package com.yandex.mobile.ads.nativeads

interface NativeAppInstallAd
