/*
 * Draws a full-width, primary-coloured button that closes a modal window. A tap sends
 * CloseGoogleLoginModalWindowAction and then SetProcessingUpdatingAction(true) to the view model,
 * and only after both calls runs onDismiss. The button content comes from
 * BookListButtonContents.close.
 */
package app.booklist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonColors
import app.ui.components.AppButton as GdzButton

class ModalWindowWithClose(
    private val state: BookScreenViewModel,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        val close = {
            state.onEvent(BookListAction.CloseGoogleLoginModalWindowAction)
            state.onEvent(BookListAction.SetProcessingUpdatingAction(processingUpdating = true))
            onDismiss()
        }
        GdzButton(
            onClickAction = close,
            colors = ButtonColors.Primary,
            modifier = Modifier.fillMaxWidth(),
            content = BookListButtonContents.close
        )
    }
}
