/*
 * Turns a SnackbarMessage into row content: an optional leading icon, then the message text. The
 * text uses 16 sp regular weight with a 20 sp line height and the app theme's font family.
 */
package feature.task

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.components.SnackbarMessage
import app.ui.textstyle.AppTheme
import app.ui.textstyle.fonts

internal fun SnackbarContent(
    snackbar: SnackbarMessage
): @Composable RowScope.() -> Unit = {
    val icon = snackbar.imageVector
    if (icon != null) {
        // A null content description marks the icon as decorative for accessibility, so only the
        // text is announced. Without an icon, the row holds just the text.
        Icon(icon, null)
    }

    Text(
        snackbar.text,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppTheme.fonts().fontFamily,
            letterSpacing = 0.sp,
            lineHeight = 20.sp
        )
    )
}
