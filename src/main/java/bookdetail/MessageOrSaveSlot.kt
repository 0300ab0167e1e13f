/*
 * Renders one of two slots chosen by variant when invoked: a padded tinted container showing a
 * message, or a plain save label that ignores its argument.
 */
package bookdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.TintedContainer
import modifiers.screenPadding

// variant 0 — слот сообщения (argument — текст), иначе подпись кнопки «Сохранить»
class MessageOrSaveSlot(
    private val variant: Int,
) {
    @Composable
    operator fun invoke(argument: Any) {
        when (variant) {
            0 -> {
                // Variant 0 needs a String argument; any other type fails this cast with a
                // ClassCastException.
                val message = argument as String
                TintedContainer(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 100.dp)
                        .screenPadding(),
                    content = { Text(text = message) },
                )
            }

            else -> Text(text = "Сохранить")
        }
    }
}
