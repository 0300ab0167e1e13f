/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here): the data of an ad's impression. Only what the
 * app calls; the stand-in SDK shows no ad, so it makes none.
 */
package com.yandex.mobile.ads.common

/**
 * Lacks the SDK's raw impression data.
 */
interface ImpressionData
