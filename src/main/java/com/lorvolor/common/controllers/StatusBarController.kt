/*
 * Tints the status bar gray while the controller is attached and puts the original color back on
 * detach. The original color is stored in the arguments bundle, so the constructor can read it
 * back when the controller is rebuilt from those arguments.
 */
package com.lorvolor.common.controllers

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bluelinelabs.conductor.Controller
import com.gdz_ru.R

/**
 * Switches the status bar to [R.color.gray_alpha] and back to the
 * original color, which is kept in the controller's arguments.
 */
abstract class StatusBarController : Controller {
    var statusBarColor: Int? = null

    override fun onAttach(view: View) {
        // Only the first attach records the color, so later attaches never overwrite the original
        // with the gray tint that is already applied.
        if (!args.containsKey(BUNDLE_KEY_STATUS_BAR_COLOR)) {
            statusBarColor = activity?.window?.statusBarColor
            args.putInt(BUNDLE_KEY_STATUS_BAR_COLOR, statusBarColor!!)
        }

        applyStatusBarColor(true)
    }

    fun applyStatusBarColor(transparent: Boolean) {
        activity?.let {
            it.window.statusBarColor = if (transparent) {
                ContextCompat.getColor(applicationContext!!, R.color.gray_alpha)
            } else {
                statusBarColor!!
            }
        }
    }

    final override fun onDetach(view: View) {
        applyStatusBarColor(false)
    }

    companion object {
        private const val BUNDLE_KEY_STATUS_BAR_COLOR = "StatusBarController.statusBarColor"
    }

    constructor(args: Bundle) : super(args) {
        if (args.containsKey(BUNDLE_KEY_STATUS_BAR_COLOR)) {
            statusBarColor = args.getInt(BUNDLE_KEY_STATUS_BAR_COLOR)
        }
    }
}
