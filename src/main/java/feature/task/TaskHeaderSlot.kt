/*
 * Shows a rounded button holding the favourite heart for the task; tapping it calls onRetry with
 * Unit.
 */
package feature.task

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui.components.ButtonColors
import app.ui.components.ButtonSize
import app.ui.components.AppButton as GdzButton

@Composable
fun TaskHeaderSlot(
    state: TaskScreenState,
    onRetry: (Unit) -> Unit,
) {
    // While the screen is loading, the button is left out of the layout entirely.
    if (!state.isLoading) {
        GdzButton(
            onClick = { onRetry(Unit) },
            colors = ButtonColors(
                checked = Color.Unspecified,
                checkedPressed = Color.Unspecified,
                checkedHovered = Color.Unspecified,
                unchecked = Color(0xFFE04242),
                uncheckedPressed = Color(0xFFE04242),
                uncheckedHovered = Color(0xFFE04242),
            ),
            size = ButtonSize.RoundedDefault,
            content = { TaskActionButton(state) },
        )
    }
}
