/*
 * Status bar helpers for Conductor controllers; each one returns 0 or does nothing when the
 * controller has no activity.
 */
package com.lorvolor.common.extensions

import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bluelinelabs.conductor.Controller
import com.gdz_ru.R

fun Controller.getStatusBarHeight(): Int {
    val rectangle = Rect()
    val window = this.activity?.window ?: return 0
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    // The top of the visible frame is taken as the status bar height; for example, a frame
    // starting at y = 63 gives 63.
    return rectangle.top
}

fun Controller.makeStatusBarTransparent() {
    val activity = this.activity ?: return

    with(activity) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        @Suppress("DEPRECATION")
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
    }
}

/** Colours the status bar with the colour resource [color]; does nothing without an activity. */
fun Controller.setStatusBarColor(color: Int) {
    val activity = this.activity ?: return
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}
