/*
 * Shows one line of label text in a padded Row, with a fixed 14 sp semi-bold style, an 18 sp line
 * height and the theme's font family.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

@Composable
fun LabelText(padding: PaddingValues, spacing: Dp, text: String) {
    // The caller's padding insets the whole row from its neighbours.
    Row(
        modifier = Modifier.padding(padding),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The style sets no colour, so the text takes LocalContentColor; inside drawChipSurface
        // that is the chip's contentColor.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.typography.fontFamily,
                letterSpacing = 0.sp,
                lineHeight = 18.sp
            )
        )
    }
}
