/*
 * Shows a snackbar message as a full-width bar inset 16dp at the sides and top, with
 * topInsetPadding applied after that fixed padding. The message text is drawn in caption style.
 */
package app.premium

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.components.Snackbar
import app.ui.components.SnackbarMessage
import app.ui.modifier.topInsetPadding
import app.ui.textstyle.AppTypography
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PricingContentLayout(
    content: SnackbarMessage
) {
    // The same message object is given to Snackbar, and its text is rendered in the content slot.
    Snackbar(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .topInsetPadding(),
        message = content,
    ) {
        Text(
            text = content.text,
            style = AppTypography.caption
        )
    }
}
