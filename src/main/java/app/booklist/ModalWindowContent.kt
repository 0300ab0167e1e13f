/*
 * Renders a modal's content as a full-width secondary selectable card showing the error slot, with
 * clicks handled by a ModalButtonClick built for the view model.
 */
package app.booklist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.ModalWindowScope
import app.ui.components.ButtonColors
import app.ui.components.UiButtons

class ModalWindowContent(val bookScreenViewModel: BookScreenViewModel) {

    @Composable
    fun ModalWindowScope.Content() = UiButtons.SelectableCard(
        onClick = remember(bookScreenViewModel) { ModalButtonClick(bookScreenViewModel) },
        colors = ButtonColors.Secondary,
        modifier = Modifier.fillMaxWidth(),
        content = BookListComposables.errorSlot,
    )
}
