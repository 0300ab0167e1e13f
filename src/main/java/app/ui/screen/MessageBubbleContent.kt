/*
 * Turns a SnackbarMessage into a TintedContainer inset 16 dp at the sides and 96 dp from the top,
 * showing the message text together with a MessageLabel for it.
 */
package app.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.TintedContainer
import app.ui.components.SnackbarMessage

class MessageBubbleContent : (SnackbarMessage) -> Unit {
    override fun invoke(p1: SnackbarMessage) {
        TintedContainer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 96.dp)
                .snackbarPlacement(),
            text = p1.text
        ) { MessageLabel(p1) }
    }
}
