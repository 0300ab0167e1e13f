/*
 * Writes debug-level logcat lines: log uses the caller's tag, debug a fixed one.
 */
package ru.lanvirio.ui.common

import android.util.Log

/**
 * Log lines of the billing, download and start-up flows, each under its own tag.
 */
object BillingLogger {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun debug(msg: String) {
        Log.d("gdz_debug", msg)
    }
}
