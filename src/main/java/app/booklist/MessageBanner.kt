/*
 * Shows a message in a Snackbar with 16dp of padding at the sides, the theme's snackbar bottom
 * padding and the banner decoration. SnackbarMessage draws the text and is invoked with the
 * Snackbar content's RowScope receiver.
 */
package app.booklist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.Snackbar
import app.ui.modifier.bannerDecoration
import app.ui.theme.AppDimens as Dimens

class MessageBanner {
    @Composable
    operator fun invoke(message: String) {
        Snackbar(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = Dimens.snackbarBottomPadding)
                .bannerDecoration()
        ) {
            SnackbarMessage(message)(this)
        }
    }
}
