package app.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.SnackbarMessage

/** Body of a [Snackbar]: shows the message text. */
class SnackbarContent(private val model: SnackbarMessage) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Renders model.text with default Text styling and shows nothing else from the message.
        Text(text = model.text)
    }
}
