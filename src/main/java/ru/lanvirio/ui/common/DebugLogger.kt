/*
 * Sends each message to logcat at debug level under the gdz_http tag.
 */
package ru.lanvirio.ui.common

import android.util.Log

/**
 * Where the metrics client's HTTP log goes.
 */
object DebugLogger {
    fun log(message: String) {
        Log.d("gdz_http", message)
    }
}
