/*
 * Builds the illustration modal's column content: a full-width button with a close icon. A tap
 * notifies the view model, then sets the shared shown flag to false, which hides the modal for
 * anything reading that state.
 */
package feature.task

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import uikit.GdzButton

/**
 * Returns a lambda instead of composing directly, so a caller can pass it as a ColumnScope content
 * slot.
 */
internal fun illustrationModalContent(
    viewModel: TaskViewModel,
    isIllustrationShown: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    GdzButton(
        onClick = {
            viewModel.onIllustrationClosed()
            isIllustrationShown.value = false
        },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}
