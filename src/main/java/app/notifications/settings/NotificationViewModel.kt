/*
 * Holds the notification screen state and turns each NotificationsEvent into a state update, a
 * platform call, or both.
 */
package app.notifications.settings

import app.notifications.AdCategories
import app.platform.contract.PlatformSystem
import app.viewmodel.BaseViewModel

class NotificationViewModel(
    val system: PlatformSystem,
    val notificationManager: AdCategories
) : BaseViewModel<NotificationScreenState>() {

    override fun createInitialState(): NotificationScreenState = NotificationScreenState()

    override suspend fun loadedInitialData() {
        // No initial loading needed
    }

    fun onEvent(event: NotificationsEvent) {
        when (event) {
            is NotificationsEvent.NotificationEnabledChange -> {
                // The channel is flipped in state first, so the switch moves at once, and then the
                // settings for that same channel are opened.
                updateState(
                    ChannelUpdater(
                        event.channelId,
                        event.enabled
                    )
                )
                notificationManager.openChannelSettings(event.channelId)
            }

            NotificationsEvent.CheckNotificationsEnabled -> {
                // Passes itself so the updater can read system and notificationManager, which
                // therefore must stay visible outside this class.
                updateState(EnabledStateUpdater(this))
            }

            NotificationsEvent.OpenNotificationSettings -> {
                // This branch leaves the state untouched and only calls the platform.
                system.openAppNotificationSettings()
            }
        }
    }
}
