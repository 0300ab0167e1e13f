/*
 * Renders a full-width secondary close button that dismisses its window by setting the shared flag
 * to false.
 */
package app.catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.ButtonColors as ButtonStyle
import androidx.compose.foundation.layout.ColumnScope
import app.ui.components.AppButton

class DismissibleWindowContent (
    private val onDismiss: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(p1: ColumnScope) {

        // remember has no keys, so the click lambda keeps the first onDismiss holder for as long
        // as this call stays in composition.
        AppButton(
            onClick = remember {
                { onDismiss.value = false }
            },
            modifier = Modifier.fillMaxWidth(),
            content = { CloseButtonContent() },
            colors = ButtonStyle.Secondary,
        )
    }

}
