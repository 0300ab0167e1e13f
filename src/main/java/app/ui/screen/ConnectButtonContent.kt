/*
 * Supplies only the connect button's label text, unstyled and stateless.
 */
package app.ui.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ConnectButtonContent() {
    Text(text = "Подключить")
}
