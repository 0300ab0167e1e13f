/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: what
 * a native ad loader asks for. Only what the app calls.
 */
package com.yandex.mobile.ads.nativeads

class NativeAdLoaderConfiguration private constructor(val blockId: String) {
    /** The stand-in loads no images, so their sizes and automatic loading are not kept. */
    class Builder(private val blockId: String, shouldLoadImagesAutomatically: Boolean) {
        fun setImageSizes(vararg sizes: String) = this

        fun build() = NativeAdLoaderConfiguration(blockId)
    }
}
