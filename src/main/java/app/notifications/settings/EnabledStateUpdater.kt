/*
 * Rebuilds the state from scratch by reading the app-wide notification flag and the channel list
 * through the view model, ignoring the previous state.
 */
package app.notifications.settings

internal class EnabledStateUpdater(
    private val viewModel: NotificationViewModel
) : Function1<NotificationScreenState, NotificationScreenState> {

    override fun invoke(state: NotificationScreenState): NotificationScreenState {
        val isEnabled = viewModel.system.areNotificationsEnabled()
        val channels = viewModel.notificationManager.channels()
        return NotificationScreenState(isEnabled, channels)
    }
}
