package ru.lanvirio.ui.common

import android.content.Context

/**
 * Hands the application context to the classes that build views outside an activity.
 */
class ContextHelper(val context: Context)

/** The component's name for it. */
typealias ViewProvider = ContextHelper
