/*
 * Draws a full-width row made of an optional leading icon, a title that takes the remaining width,
 * and a trailing right chevron. Both icons use one fixed tint.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.MaterialIcons
import app.ui.textstyle.AppTheme

@Composable
internal fun NavItemTitle(
    modifier: PaddingValues,
    iconSize: Float,
    painter: ImageVector?,
    text: String
) {
    // iconSize serves only as the gap between children, in dp. With iconSize 12f and a painter
    // there are two 12dp gaps; with a null painter there is only one, between the text and the
    // chevron.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(modifier),
        horizontalArrangement = Arrangement.spacedBy(iconSize.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        painter?.let {
            Icon(
                imageVector = it,
                contentDescription = null,
                tint = Color(0xFF0080F0)
            )
        }

        // weight(1f) gives the text whatever width is left after the unweighted icons are
        // measured, which keeps the chevron at the row's end even when the text is long.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = Color(0xFF060606),
            style = TextStyle(
                fontSize = 16.sp,
                lineHeight = 20.sp,
                letterSpacing = 0.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.typography.fontFamily
            )
        )

        Icon(
            imageVector = MaterialIcons.createChevronRight(),
            contentDescription = null,
            tint = Color(0xFF0080F0)
        )
    }
}
