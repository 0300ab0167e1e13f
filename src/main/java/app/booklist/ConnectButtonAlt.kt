/*
 * The same row content as ConnectButton: only the fixed label text, with no click handling.
 */
package app.booklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ConnectButtonAlt {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Подключить")
    }
}
