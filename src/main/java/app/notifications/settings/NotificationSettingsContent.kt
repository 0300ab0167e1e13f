/*
 * Builds the notification settings body: a full-width column padded by style, with children spaced
 * by spacing read as dp. A button at the top sends OpenNotificationSettings through onAction, and
 * ChannelList below it draws state.notificationChannels, so every action on this screen reaches
 * the caller through that one callback.
 */
package app.notifications.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ActionButton

@Composable
fun NotificationSettingsContent(
    style: PaddingValues,
    spacing: Float,
    onAction: (NotificationsEvent) -> Unit,
    state: NotificationScreenState
) {
    // spacing is a raw Float turned into dp, so 12f puts a 12.dp gap between the button and the
    // list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(style),
        verticalArrangement = Arrangement.spacedBy(spacing.dp)
    ) {
        ActionButton(
            onClick = { onAction(NotificationsEvent.OpenNotificationSettings) },
            title = "Настройки уведомлений",
        )
        // notificationsEnabled is the screen-wide enabled flag. It goes to every row with the same
        // onAction.
        ChannelList(
            channels = state.notificationChannels,
            notificationsEnabled = state.notificationEnabled,
            onAction = onAction,
        )
    }
}
