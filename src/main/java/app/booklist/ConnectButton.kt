/*
 * Row content for a button that draws only its fixed label text, with no styling or click
 * handling.
 */
package app.booklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ConnectButton {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Подключить")
    }
}
