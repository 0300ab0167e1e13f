/*
 * Immutable snapshot of the screen: the app-wide flag plus the per-channel models.
 */
package app.notifications.settings

data class NotificationScreenState(
    val notificationEnabled: Boolean = true,
    val notificationChannels: List<NotificationChannelModel> = emptyList()
)
