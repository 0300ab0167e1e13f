/*
 * Shows a full-width selectable card labelled with the connect text; tapping it only calls
 * onDismiss.
 */
package app.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.UiButtons

@Composable
fun IllustrationModalContent(
    viewModel: AssistantViewModel,
    onDismiss: () -> Unit,
) {
    // viewModel serves only as a remember key, so the click lambda is rebuilt when either input
    // changes.
    UiButtons.SelectableCard(
        onClick = remember(viewModel, onDismiss) { { onDismiss() } },
        modifier = Modifier.fillMaxWidth(),
        content = { ConnectButtonContent() },
    )
}
