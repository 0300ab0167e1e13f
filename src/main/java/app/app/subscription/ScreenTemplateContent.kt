package app.subscription

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.snackbar.SnackbarHost

class ScreenTemplateContent(
    val state: SubscriptionUiState,
    val onEvent: (SubscriptionEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The snackbar host fills the screen and anchors snackbars top-centre, with the
        // subscription body drawn inside it.
        SnackbarHost(
            SubscriptionSnackbar,
            SubscriptionLoaderConfig.snackbarHostState,
            Modifier.fillMaxSize(),
            Alignment.TopCenter
        ) {
            SubscriptionBodyContent(state, onEvent)
        }
    }
}
