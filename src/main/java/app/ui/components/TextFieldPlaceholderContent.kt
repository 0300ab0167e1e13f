/*
 * Draws a text field's inner content inside padding, with a placeholder label behind it while the
 * entered text is empty.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

@Composable
fun TextFieldPlaceholderContent(
    contentPadding: PaddingValues,
    text: String,
    label: String,
    textColor: Color,
    innerContent: @Composable () -> Unit,
) {
    Box(modifier = Modifier.padding(contentPadding), contentAlignment = Alignment.TopStart) {
        // Only a zero-length string counts as empty, so text made only of spaces still hides the
        // placeholder.
        val isTextEmpty = text.length == 0
        if (isTextEmpty) {
            // Placeholder style: 16 sp, weight W700, 20 sp line height, no letter spacing,
            // font family from the app typography.
            Text(
                label,
                color = textColor,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W700,
                    fontFamily = AppTheme.typography.fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp,
                ),
            )
        }
        // Emitted after the placeholder, so in the Box it is drawn on top at the same top-start
        // corner, and it is present whether or not the text is empty.
        innerContent()
    }
}
