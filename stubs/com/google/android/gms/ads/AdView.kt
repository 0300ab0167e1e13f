/*
 * Stand-in for Google Mobile Ads (play-services-ads; not served by any registry here): the banner view the older book
 * page's layout holds. Only what the app calls. It loads and shows no ad: the view stays empty.
 */
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Ignores the adSize and adUnitId layout attributes the SDK reads.
 */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** No ad service here: the request is taken and nothing is shown. */
    fun loadAd(request: AdRequest) = Unit
}
