/*
 * Works as a state-to-state function: it rebuilds the channel list, replacing each channel whose
 * id matches with a copy carrying the new enabled flag, and keeps the app-wide flag as it was.
 */
package app.notifications.settings

internal class ChannelUpdater(
    private val channelId: String?,
    private val channelEnabled: Boolean
) : (NotificationScreenState) -> NotificationScreenState {

    override fun invoke(state: NotificationScreenState): NotificationScreenState {
        var channel: NotificationChannelModel?
        val updatedChannels = mutableListOf<NotificationChannelModel>()

        for (ch in state.notificationChannels) {
            channel = ch
            // Every channel sharing the id gets the flag; with no match the list comes back
            // unchanged and in order.
            if (ch.id == channelId) {
                channel = NotificationChannelModel(
                    ch.id,
                    ch.name,
                    channelEnabled
                )
            }
            updatedChannels.add(channel)
        }

        return NotificationScreenState(
            notificationEnabled = state.notificationEnabled,
            notificationChannels = updatedChannels
        )
    }
}
