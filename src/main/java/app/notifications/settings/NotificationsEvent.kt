/*
 * Events the settings screen sends to its view model: two commands that carry no data, and an
 * enabled change for one channel.
 */
package app.notifications.settings

sealed class NotificationsEvent {

    data object OpenNotificationSettings : NotificationsEvent()
    data object CheckNotificationsEnabled : NotificationsEvent()

    data class NotificationEnabledChange(
        val channelId: String,
        val enabled: Boolean,
    ) : NotificationsEvent()
}
