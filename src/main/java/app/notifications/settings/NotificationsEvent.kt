package app.notifications.settings

sealed class NotificationsEvent {

    data object OnOpenNotificationSettings : NotificationsEvent()
    data object OnCheckNotificationsEnabled : NotificationsEvent()

    /**
     * Carries the channel id so one toggle affects a single channel. enabled is the new switch
     * value.
     */
    data class OnNotificationEnabledChange(
        val channelId: String,
        val enabled: Boolean,
    ) : NotificationsEvent()
}
