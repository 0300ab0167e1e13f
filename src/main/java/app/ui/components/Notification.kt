/*
 * Carries short messages from view models to screens. send pushes into a shared flow, and
 * NotificationHost collects it and shows each message through a snackbar host component. The flow
 * has no replay, so a message sent while no host collects is lost.
 */
package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import snackbarstate.SnackbarHostComponent
import ui.snackbar.SnackbarHost

/** A short message the content screens show at their bottom, e.g. "Добавлено в избранное". */
data class Notification(val type: NotificationType, val text: String)

enum class NotificationType { Success, Info }

/** The content screens' messages: the view models send them, the [NotificationHost] of the screen shows them. */
object Notifications {
    /**
     * Up to 8 messages can wait for a slow collector. When the buffer is full, tryEmit returns
     * false and the message is dropped.
     */
    val events = MutableSharedFlow<Notification>(extraBufferCapacity = 8)

    fun send(notification: Notification) {
        // The tryEmit result is ignored; send never suspends.
        events.tryEmit(notification)
    }
}

/** [content] with the messages sent to [Notifications] shown over its bottom, one at a time. */
@Composable
fun NotificationHost(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val component = remember { SnackbarHostComponent() }
    // Keyed on the remembered component, so collection starts once per host and ends when the host
    // leaves the composition.
    LaunchedEffect(component) {
        // Each message is shown in its own child coroutine, so collecting goes on while a message
        // is on screen.
        Notifications.events.collect { launch { component.show(it) } }
    }
    // snackbarContent casts every message to Notification, so only Notification values should
    // reach this component.
    SnackbarHost(
        component = component,
        snackbarContent = { message ->
            Snackbar(Modifier.padding(16.dp)) { Text((message as Notification).text) }
        },
        modifier = modifier,
        actionContent = content,
    )
}
