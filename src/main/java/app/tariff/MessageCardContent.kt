/*
 * Draws a SnackbarMessage in a TintedContainer that gets the message text, with the outer layout
 * chosen by _arity; the inner content is MessageCardBody, given the same variant index.
 */
package app.tariff

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SnackbarMessage
import app.ui.components.TintedContainer
import app.ui.modifiers.contentWidth

class MessageCardContent(
    val _arity: Int,
) {

    @Composable
    operator fun invoke(message: SnackbarMessage) {
        when (_arity) {
            // Variant 0 uses contentWidth with 100dp bottom padding; every other value spans the
            // full width with 16dp top padding.
            0 -> TintedContainer(
                Modifier.contentWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 100.dp),
                message.text,
                content = { MessageCardBody(message, 0)() },
            )
            else -> TintedContainer(
                Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                message.text,
                content = { MessageCardBody(message, 1)() },
            )
        }
    }
}
