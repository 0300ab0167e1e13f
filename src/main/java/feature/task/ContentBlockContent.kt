/*
 * Shows a snackbar message's text in a tinted container, inset 16 dp at the sides and 88 dp above
 * the bottom.
 */
package feature.task

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import modifiers.insetsPadding
import app.ui.components.SnackbarMessage
import app.ui.components.TintedContainer

/**
 * The fixed side and bottom offsets stack with whatever padding insetsPadding adds, so the message
 * stays clear of system bars.
 */
internal val contentBlock: @Composable (SnackbarMessage) -> Unit = { content ->
    TintedContainer(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 88.dp)
            .insetsPadding(),
        content = { Text(text = content.message) },
    )
}
