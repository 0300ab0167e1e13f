/*
 * Compose UI for the notification settings screen: the route gets the view model from Koin,
 * refreshes state on each resume, collects it and passes it down through the top bar, scaffold and
 * channel list. User toggles travel back up as NotificationsEvent values through onAction to the
 * view model's onEvent, so no composable here keeps its own copy of the channel flags.
 */
package app.notifications.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.sheet.SheetTopAppBar
import palette.AppColors
import app.ui.components.ChipSurface as Surface
import org.koin.compose.viewmodel.koinViewModel

/**
 * Fills the available space with a transparent surface of the given shape and hands padding and
 * spacing to the content composable, where the padding is passed under the name style.
 */
@Composable
fun ChannelScaffold(
    state: NotificationScreenState,
    onAction: (NotificationsEvent) -> Unit,
    shape: Shape = RoundedCornerShape(12.dp),
    padding: PaddingValues = PaddingValues(16.dp),
    spacing: Float = 16f
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        shape = shape,
        color = Color.Unspecified,
        content = {
            NotificationSettingsContent(
                style = padding,
                spacing = spacing,
                onAction = onAction,
                state = state
            )
        }
    )
}

/**
 * One row per channel: the app-wide flag goes to the switch's enabled parameter, while checked
 * shows the channel's own flag, so both values are needed to draw the row.
 */
@Composable
fun ChannelItem(
    channel: NotificationChannelModel,
    notificationsEnabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    padding: PaddingValues = PaddingValues(vertical = 4.dp)
) {
    androidx.compose.foundation.layout.Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        androidx.compose.material3.Text(
            text = channel.name, style = androidx.compose.ui.text.TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = app.ui.textstyle.AppTheme.typography.primaryFont,
                letterSpacing = 0.sp,
                lineHeight = 20.sp
            )
        )
        // The weighted spacer takes all leftover width, pushing the switch to the end of the row.
        androidx.compose.foundation.layout.Spacer(Modifier.weight(1f))
        app.ui.components.Switch(
            enabled = notificationsEnabled,
            checked = channel.enabled,
            onCheckedChange = onCheckedChange
        )
    }
}

@Composable
fun ChannelList(
    channels: List<NotificationChannelModel>,
    notificationsEnabled: Boolean,
    onAction: (NotificationsEvent) -> Unit
) {
    androidx.compose.foundation.lazy.LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // While notifications are off for the whole app, a warning heads the list.
        if (!notificationsEnabled) item { NotificationsWarningContent() }
        // Each toggle emits the channel id and the new checked value; the row only shows what the
        // view model hands back in the next state.
        items(channels) { channel ->
            ChannelItem(
                channel = channel,
                notificationsEnabled = notificationsEnabled,
                onCheckedChange = { checked ->
                    onAction(NotificationsEvent.NotificationEnabledChange(channel.id, checked))
                }
            )
        }
    }
}

@Composable
fun NotificationsTopBarScreen(
    state: NotificationScreenState,
    onGoBack: () -> Unit,
    onAction: (NotificationsEvent) -> Unit
) {
    // Paints the background colour across the whole screen behind the top bar and the scaffold
    // below it.
    SheetTopAppBar(
        modifier = Modifier.fillMaxSize().background(
            color = AppColors.background, RectangleShape
        ),
        onBack = onGoBack,
        title = "Уведомления",
        content = {
            ChannelScaffold(state = state, onAction = onAction)
        }
    )
}

@Composable
fun NotificationRoute(
    onGoBack: () -> Unit
) {
    // koinViewModel resolves the view model through Koin for the current ViewModel store owner, so
    // the same instance is reused across recompositions.
    val viewModel: NotificationViewModel = koinViewModel()
    // This runs on every resume, not on every recomposition. This re-reads the enabled flag and
    // the channels whenever the screen is shown.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onEvent(NotificationsEvent.CheckNotificationsEnabled)
    }
    // The flow is collected only while the lifecycle is at least started, and the latest state is
    // read again when the screen comes back.
    val state by viewModel.state.collectAsStateWithLifecycle()
    NotificationsTopBarScreen(
        state = state,
        onAction = viewModel::onEvent,
        onGoBack = onGoBack
    )
}
