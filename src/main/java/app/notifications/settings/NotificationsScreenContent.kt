/*
 * Box content for the notification screen. It draws ChannelScaffold with the given state and
 * callback inside a Box that has 16dp of padding at the top and bottom and is then styled by
 * screenModifier.
 */
package app.notifications.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.modifier.screenModifier

class NotificationsScreenContent : @Composable BoxScope.() -> Unit {
    private val viewState: NotificationScreenState
    private val onAction: (NotificationsEvent) -> Unit

    constructor(
        viewState: NotificationScreenState,
        onAction: (NotificationsEvent) -> Unit
    ) {
        this.viewState = viewState
        this.onAction = onAction
    }

    @Composable
    override fun invoke(p1: BoxScope) {
        // The positional arguments align content to the top start and turn propagateMinConstraints
        // off, so the incoming minimum size is not forced on the scaffold.
        Box(
            Modifier.padding(vertical = 16.dp).screenModifier(),
            Alignment.TopStart,
            false
        ) { ChannelScaffold(viewState, onAction, null, null, 0f) }
    }
}
