/*
 * Holds the display density as the factor for dp sizes. Until init is called the density stays 1,
 * so sizes come out unscaled.
 */
package ru.lanvirio.ui.common

import android.app.Application

/**
 * The screen's density for sizes given in dp; read by init().
 */
class UiHelper(private val application: Application) {
    var density = 1f
        private set

    fun init() {
        density = application.resources.displayMetrics.density
    }
}
