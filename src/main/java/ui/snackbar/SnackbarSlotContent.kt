/*
 * Lays out the host slot as a Box that holds actionContent and, above it, the snackbar at full
 * width, placed by alignment. AnimatedVisibility runs enterTransition or exitTransition whenever
 * isVisible changes.
 */
package ui.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import snackbarstate.SnackbarState

@Composable
internal fun SnackbarSlotContent(
    modifier: Modifier,
    actionContent: @Composable () -> Unit,
    alignment: Alignment,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    visibleState: State<SnackbarState>,
    snackbarContent: @Composable (Any) -> Unit
) = Box(
    modifier = modifier
) {
    // This is emitted first, so the snackbar draws on top of it within the Box.
    actionContent()
    AnimatedVisibility(
        visible = visibleState.value.isVisible,
        modifier = Modifier.align(alignment).fillMaxWidth(),
        enter = enterTransition,
        exit = exitTransition
    ) {
        // The snackbar content reads visibleState itself, so during the exit it takes its message
        // from the Hidden data.
        AnimatedSnackbarContent(
            alignment = alignment,
            visibleState = visibleState,
            content = snackbarContent
        )
    }
}
