/*
 * Both hooks default to doing nothing, so an implementer overrides only the ones it needs.
 */
package ru.lanvirio.ui.common

import android.view.View

/**
 * Fragment-like hooks for a [BaseController]: [onViewCreated] once each view is made, [onStart] each
 * time the view is attached.
 */
interface ViewLifecycleListener {
    fun onViewCreated(view: View) {}

    fun onStart() {}
}
