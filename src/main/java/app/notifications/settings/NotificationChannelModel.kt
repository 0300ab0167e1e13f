package app.notifications.settings

/** One notification channel as the settings screen shows it: its id, its name and whether it is on. */
data class NotificationChannelModel(
    val id: String,
    val name: String,
    val enabled: Boolean,
)
