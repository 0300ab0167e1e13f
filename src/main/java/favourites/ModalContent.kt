/*
 * Modal row content that builds ModalDefaults from the view model and dismiss callback, then
 * passes them to SelectableCard with the secondary style at full width.
 */
package favourites

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import components.CardStyle
import app.ui.components.AppButton as SelectableCard

class ModalContent(
    val handler: FavouritesListViewModel,
    val onDismiss: () -> Unit
) {
    /**
     * As a RowScope extension, Content can only be called inside a Row.
     */
    @Composable
    fun RowScope.Content() {
        // Click action remembered per view model and dismiss callback
        val defaults = remember(handler, onDismiss) { ModalDefaults(handler, onDismiss) }
        SelectableCard(
            defaults,
            CardStyle.Secondary,
            modifier = Modifier.fillMaxWidth()
        ) {  }
    }
}
