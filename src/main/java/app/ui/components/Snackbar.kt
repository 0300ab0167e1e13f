/*
 * Draws a full-width rounded snackbar panel whose fill depends on the message kind. It then sets
 * white text for everything inside and lays out an optional icon followed by the caller's content
 * in one row.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme
import palette.AppColors

/** Kind of a snackbar message: a plain message or an error. */
enum class SnackbarType { Message, Error }

/**
 * A snackbar panel: dark for messages, red for errors, with the message's icon (if any) before
 * [content]. Text inside is white, 14sp.
 */
@Composable
fun Snackbar(
    modifier: Modifier = Modifier,
    message: SnackbarMessage? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Only an Error message turns the panel red. A null message and a Message kind both get the
    // text colour at 80% opacity.
    val color = if (message?.type == SnackbarType.Error) AppColors.error else AppColors.text.copy(alpha = 0.8f)
    ChipSurface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = color,
        contentColor = Color.White,
    ) {
        // Any Text in content that sets no style of its own picks up this white 14sp style, so
        // callers can pass plain text.
        ProvideTextStyle(
            TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTheme.typography.fontFamily,
                lineHeight = 18.sp,
            )
        ) {
            Row(
                modifier = Modifier.padding(PaddingValues(horizontal = 16.dp, vertical = 12.dp)),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is decorative, with no description, and fixed at 16dp. With no icon,
                // the row's 8dp spacing applies only between the content's own children.
                message?.imageVector?.let { Icon(it, contentDescription = null, modifier = Modifier.size(16.dp)) }
                content()
            }
        }
    }
}
