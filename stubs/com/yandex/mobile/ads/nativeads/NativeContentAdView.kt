/*
 * Stand-in for Yandex Mobile Ads (not served by any registry here), older API used by the older version of the app: the
 * view a native content ad is shown in, with the views of its parts registered. Only what the app calls. No ad is ever
 * bound to it, so it keeps no registered view and they show what the layout gives them.
 */
package com.yandex.mobile.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class NativeContentAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setAgeView(view: TextView?) {}

    fun setBodyView(view: TextView?) {}

    fun setSponsoredView(view: TextView?) {}

    fun setTitleView(view: TextView?) {}

    fun setWarningView(view: TextView?) {}

    fun setImageView(view: ImageView?) {}
}
