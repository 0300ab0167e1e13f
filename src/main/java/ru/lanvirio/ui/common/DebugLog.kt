/*
 * Writes one debug-level logcat line under the shared gdz_debug tag.
 */
package ru.lanvirio.ui.common

import android.util.Log

/** A debug line of the camera views. */
fun debugLog(message: String) {
    Log.d("gdz_debug", message)
}
