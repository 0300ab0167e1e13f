/*
 * Row content that shows the message given to the constructor as plain, unstyled text.
 */
package app.booklist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SnackbarMessage(private val message: String) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = message)
    }
}
