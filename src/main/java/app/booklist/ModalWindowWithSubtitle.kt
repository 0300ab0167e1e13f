/*
 * Draws a full-width closing button whose tap sends CloseHintSubtitleModalWindowAction, then
 * SetProcessingUpdatingAction(true), and then runs onDismiss. No colors are passed, so AppButton's
 * defaults apply. It differs from ModalWindowWithHint only in using
 * BookListButtonContents.subtitle.
 */
package app.booklist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.AppButton as GdzButton

class ModalWindowWithSubtitle(
    private val state: BookScreenViewModel,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val close = {
            state.onEvent(BookListAction.CloseHintSubtitleModalWindowAction)
            state.onEvent(BookListAction.SetProcessingUpdatingAction(processingUpdating = true))
            onDismiss()
        }
        GdzButton(
            onClickAction = close,
            modifier = Modifier.fillMaxWidth(),
            content = BookListButtonContents.subtitle
        )
    }
}
