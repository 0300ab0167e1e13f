/*
 * Fetches the system notification manager once, when made, and hands that same instance to every
 * user of this object.
 */
package ru.lanvirio.ui.common

import android.app.NotificationManager
import android.content.Context

/**
 * The system's notification manager for the app's notifications.
 */
class Notifier(context: Context) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}

/** The component's name for it. */
typealias LayoutProvider = Notifier
