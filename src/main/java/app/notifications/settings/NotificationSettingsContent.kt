package app.notifications.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Settings button above the channel list. spacing is a dp value kept as a Float and converted when
 * composed.
 */
class NotificationSettingsContent : @Composable () -> Unit {
    private val style: PaddingValues
    private val spacing: Float
    private val onAction: (NotificationsEvent) -> Unit
    private val state: NotificationScreenState

    constructor(
        style: PaddingValues,
        spacing: Float,
        onAction: (NotificationsEvent) -> Unit,
        state: NotificationScreenState
    ) {
        this.style = style
        this.spacing = spacing
        this.onAction = onAction
        this.state = state
    }

    @Composable
    override fun invoke() {
        // spacing.dp sets the gap between children, so 8f gives 8dp between the button and the
        // list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(style),
            verticalArrangement = Arrangement.spacedBy(spacing.dp)
        ) {
            // Only sends the event. Opening the system settings is left to the view model.
            ActionButton(
                onClick = { onAction(NotificationsEvent.OnOpenNotificationSettings) },
                text = "Настройки уведомлений",
            )
            // checked is the screen-wide enabled flag. It goes to every row with the same
            // onAction.
            ChannelList(
                channels = state.notificationChannels,
                checked = state.notificationEnabled,
                onAction = onAction,
            )
        }
    }
}
