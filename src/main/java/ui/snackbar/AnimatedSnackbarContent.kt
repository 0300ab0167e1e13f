/*
 * Draws the current snackbar message in a Box, padded away from its edge by an animated offset.
 * Top alignments use the newest entry of LocalSnackbarTopOffsets as top padding. All other
 * alignments use the newest bottom offset as bottom padding.
 */
package ui.snackbar

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import snackbarstate.SnackbarState

@Composable
internal fun AnimatedSnackbarContent(
    alignment: Alignment,
    visibleState: State<SnackbarState>,
    content: @Composable (Any) -> Unit
) {
    // Hidden still carries its data, so the message stays drawn while the exit transition runs.
    val data = when (val dataToShow = visibleState.value) {
        is SnackbarState.Shown -> dataToShow.data
        is SnackbarState.Hidden -> dataToShow.data
    }
    val message = data?.message
    // With no message, nothing is drawn.
    if (message != null) {
        // Offset registered for the edge the snackbar is aligned to
        val offset = if (AlignmentChecks.isSupportedAlignment(alignment = alignment)) {
            // No offset registered gives null, which later becomes a zero offset.
            LocalSnackbarTopOffsets.current.lastOrNull()
        } else {
            LocalSnackbarBottomOffsets.current.lastOrNull()
        }
        // The offset is in pixels and is converted with the current density, so 96 at density 2
        // gives 48.dp. A change in the offset slides over a tween instead of jumping.
        val animatedOffset = animateDpAsState(
            with(LocalDensity.current) { (offset ?: 0).toDp() },
            tween()
        )
        // The padding goes on the same edge the snackbar is aligned to.
        val contentPadding = if (AlignmentChecks.isSupportedAlignment(alignment = alignment)) {
            PaddingValues(top = animatedOffset.value)
        } else {
            PaddingValues(bottom = animatedOffset.value)
        }
        Box(modifier = Modifier.padding(contentPadding)) {
            content.invoke(message)
        }
    }
}
