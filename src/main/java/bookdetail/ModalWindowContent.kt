/*
 * Renders a full-width button inside a modal window that sends a Back event to the view model and
 * then dismisses the window.
 */
package bookdetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import bookdetail.ButtonStyles
import app.ui.components.AppButton as SelectableCard
import modal.ModalWindowScope

internal class ModalWindowContent(
    private val viewModel: BookDetailViewModel,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun ModalWindowScope.Content() {
        // Keying remember on both inputs keeps the same click lambda across recompositions until
        // the view model or the dismiss callback changes.
        val onClick = remember(viewModel, onDismiss) {
            {
                viewModel.onEvent(
                    ViewEvent.Back
                )
                onDismiss()
            }
        }
        SelectableCard(
            onClick = onClick,
            styles = ButtonStyles.styleB,
            modifier = Modifier.fillMaxWidth(),
            content = ModalButtonContent,
        )
    }
}
