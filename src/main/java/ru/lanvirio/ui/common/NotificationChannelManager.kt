package ru.lanvirio.ui.common

import android.content.Context
import ru.lanvirio.metrics.EventsManager

/**
 * The app's notification channels (ads, personal, internal) for the notification-settings
 * screen. The component hands it out as TooltipController.
 */
class NotificationChannelManager(
    val context: Context,
    val profileManager: ProfileManager,
    val eventsManager: EventsManager
)

typealias TooltipController = NotificationChannelManager
