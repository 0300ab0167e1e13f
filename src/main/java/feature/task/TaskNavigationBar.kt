/*
 * Lays out the bottom task bar: an optional large open-task button on the left, then previous and
 * next arrow buttons pushed to the right edge. Each arrow's enabled flag comes from the screen
 * state, and each click goes straight to its matching callback.
 */
package feature.task

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.MaterialIcons
import app.ui.components.ButtonSize
import app.ui.components.AppButton as GdzButton
import app.ui.modifier.screenModifier

@Composable
internal fun TaskNavigationBar(
    padding: PaddingValues,
    state: TaskScreenState,
    onOpenTask: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .screenModifier(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // When isOpenTaskHidden is true the button is omitted, and the spacer still keeps the
        // arrows at the right end.
        if (!state.isOpenTaskHidden) {
            GdzButton(
                onClick = onOpenTask,
                size = ButtonSize.Large,
                content = {},
            )
        }
        // Weight 1 lets the spacer take all leftover width after the buttons and gaps are
        // measured.
        Spacer(Modifier.weight(1f))
        TaskActionButtonContent(
            enabled = state.hasPreviousTask,
            onClick = onPrevious,
            icon = MaterialIcons.ArrowLeft,
        )
        TaskActionButtonContent(
            enabled = state.hasNextTask,
            onClick = onNext,
            icon = MaterialIcons.ArrowRight,
        )
    }
}
