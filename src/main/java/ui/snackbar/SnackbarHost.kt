package ui.snackbar

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import snackbarstate.SnackbarHostComponent

/**
 * A composable that offers a way to show snackbars
 *
 * @param component Logic of the snackbar host, see [SnackbarHostComponent].
 * @param snackbarContent Default snackbar.
 * @param modifier [Modifier] to be applied to the layout of the snackbar
 * @param alignment Alignment of the snackbar.
 * @param enterTransition snackbar entering transition.
 * @param exitTransition snackbar exit transition.
 * @param actionContent Action content managed by the snackbar host.
 */
@Composable
internal fun SnackbarHost(
    component: SnackbarHostComponent,
    snackbarContent: @Composable (Any) -> Unit,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.BottomCenter,
    enterTransition: EnterTransition = if (AlignmentChecks.isSupportedAlignment(alignment = alignment)) {
        // Top aligned snackbars enter from above by their full height; others enter from below.
        slideInVertically(tween(component.duration.inWholeMilliseconds.toInt())) { -it }
    } else {
        slideInVertically(tween(component.duration.inWholeMilliseconds.toInt())) { it }
    },
    exitTransition: ExitTransition = if (AlignmentChecks.isSupportedAlignment(alignment = alignment)) {
        // Exit mirrors entry, sliding back toward the edge the snackbar is aligned to.
        slideOutVertically(tween(component.duration.inWholeMilliseconds.toInt())) { -it }
    } else {
        slideOutVertically(tween(component.duration.inWholeMilliseconds.toInt())) { it }
    },
    actionContent: @Composable () -> Unit
) {
    // Collecting as state recomposes the slot whenever the component's state changes.
    val visibleState = component.state.collectAsState()
    // Remembered so registered offsets survive recomposition; each host keeps its own top and
    // bottom sets.
    val bottomOffsets = remember { mutableStateListOf<Int>() }
    val topOffsets = remember { mutableStateListOf<Int>() }
    // Descendants reach these offsets through the composition locals, which
    // AnimatedSnackbarContent reads to pad the snackbar.
    CompositionLocalProvider(
        LocalSnackbarBottomOffsets provides bottomOffsets,
        LocalSnackbarTopOffsets provides topOffsets
    ) {
        SnackbarSlotContent(
            modifier = modifier,
            actionContent = actionContent,
            alignment = alignment,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            visibleState = visibleState,
            snackbarContent = snackbarContent
        )
    }
}
