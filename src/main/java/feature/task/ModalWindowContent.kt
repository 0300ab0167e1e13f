/*
 * Builds column content holding one full-width secondary selectable card whose inner content comes
 * from ModalDefaults.modalButtonContent. Its click handler wraps the view model and callback
 * passed in.
 */
package feature.task

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.ButtonColors
import app.ui.components.UiButtons

internal fun ModalWindowContent(
    taskViewModel: TaskViewModel,
    onClick: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    val onButtonClick = remember(taskViewModel, onClick) {
        // Keyed on both arguments, so the action is rebuilt only when a different view model or
        // callback instance arrives, not on every recomposition.
        ModalButtonAction(taskViewModel, onClick)
    }

    UiButtons.SelectableCard(
        onButtonClick,
        ButtonColors.Secondary,
        modifier = Modifier.fillMaxWidth(),
        content = ModalDefaults.modalButtonContent
    )
}
