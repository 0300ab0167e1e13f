/*
 * Stores the mute's end time in its own preference file and derives from it whether a mute is
 * running, comparing against the device clock in seconds. With the end stored as 1,000, a mute
 * runs while the clock reads 999; at 1,000 it is over, and the default of 0 means there is no
 * mute.
 */
package ru.lanvirio.ui.common

import android.content.Context
import ru.lanvirio.data.api.progress.EventBus

/**
 * The notification settings the user chose (the notification-settings screen reads and writes
 * them): the end of a timed mute, kept in the "notificationSettings" preference file. The
 * component hands it out as ExtensionProvider.
 */
class NotificationSettingsStore(val eventBus: EventBus, val context: Context) {

    /**
     * Opened once, when the store is made.
     */
    private val preferences = context.getSharedPreferences("notificationSettings", Context.MODE_PRIVATE)

    /** When the mute ends, in epoch seconds; 0 when the user turned notifications on again. */
    var notificationTurnOffTime: Long
        get() = preferences.getLong(KEY_TURN_OFF_TIME, 0L)
        set(value) = preferences.edit().putLong(KEY_TURN_OFF_TIME, value).apply()

    /**
     * True while no mute runs, so push notifications can be turned off (the screen then offers the
     * timed mute and the channels); false during a mute (the screen offers to turn them on now).
     */
    val isPushOff: Boolean
        get() = notificationTurnOffTime <= System.currentTimeMillis() / 1000

    private companion object {
        /**
         * The key of the mute's end in the file; renaming it loses the stored value.
         */
        const val KEY_TURN_OFF_TIME = "notificationTurnOffTime"
    }
}

typealias ExtensionProvider = NotificationSettingsStore
