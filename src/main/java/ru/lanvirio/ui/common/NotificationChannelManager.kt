/*
 * Keeps the three channel ids and names in one ordered map, which both channelIds and
 * restoreChannels read, so deleting and remaking always cover the same channels. It also passes
 * settings events on to the events manager.
 */
package ru.lanvirio.ui.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import ru.lanvirio.metrics.EventsManager

/**
 * The app's notification channels (ads, personal, internal) for the notification-settings
 * screen: a timed mute deletes them ([channelIds] through [manager]), [restoreChannels] makes them
 * again. The component hands it out as TooltipController.
 */
class NotificationChannelManager(
    val context: Context,
    val profileManager: ProfileManager,
    val eventsManager: EventsManager
) {
    /**
     * Fetched once, when the object is made.
     */
    val manager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** The channels by id, with the names the settings screen gives them. */
    private val channels = linkedMapOf(
        "gdz_ru.ad" to "Рекомендации сервиса",
        "gdz_ru.personal" to "Личные сообщения",
        "gdz_ru.internal" to "Объявления Homework.example"
    )

    /**
     * Returns the keys in insertion order, as linkedMapOf keeps them, as a new list on each read.
     */
    val channelIds: List<String> get() = channels.keys.toList()

    /** Makes every channel again (a channel that still exists keeps the user's settings). */
    fun restoreChannels() {
        // Channels exist only from Android O on, so below it there is nothing to make.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        channels.forEach { (id, name) ->
            manager.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT))
        }
    }

    /** Sends [name] as an event of the notification settings. */
    suspend fun reportChannelEvent(name: String) = eventsManager.report(name)
}

typealias TooltipController = NotificationChannelManager
