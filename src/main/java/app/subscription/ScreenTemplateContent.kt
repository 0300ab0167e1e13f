/*
 * Renders the subscription screen inside a full-size SnackbarHost tied to SnackbarBus.host and
 * aligned to the top center. The host's content is SubscriptionContent, built from the given state
 * and event callback with 0f as its last argument.
 */
package app.subscription

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.auth.ui.SnackbarBus
import app.subscription.ButtonState as SubscriptionUiState
import ui.snackbar.SnackbarHost

class ScreenTemplateContent(
    val state: SubscriptionUiState,
    val onEvent: (SubscriptionEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        SnackbarHost(
            SnackbarBus.host,
            SubscriptionSnackbar,
            Modifier.fillMaxSize(),
            Alignment.TopCenter
        ) {
            SubscriptionContent(state, onEvent, 0f)
        }
    }
}
