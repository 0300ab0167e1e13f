/*
 * Draws a vertical card from caller-supplied values. A full-width cover, 170 dp tall and clipped
 * to the given shape, sits above an inset text block. The block holds a title of up to two lines
 * and a single-line subtitle, both ending in an ellipsis when cut. It holds no state and takes no
 * callbacks.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

@Composable
fun FileInfoRow(contentPadding: PaddingValues, spacing: Dp, shape: Shape, label: String, title: String, subtitle: String) {
    // fillMaxSize makes the card fill its parent, and spacing sets the gap between the cover and
    // the text block.
    Column(
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // The shape both clips the cover here and is passed on to CoverImage, with label as its
        // last argument.
        CoverImage(Modifier.clip(shape).fillMaxWidth().height(170.dp), false, shape, label)
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Uses the same style as the title in DownloadDetailsContent, except for the SemiBold
            // weight.
            Text(
                title,
                color = Color(0xFF505050),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTheme.typography.primaryFont,
                    letterSpacing = 0.sp,
                    lineHeight = 18.sp
                )
            )
            Text(
                subtitle,
                color = Color.Black.copy(alpha = 0.66f),
                maxLines = 1, overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.caption
            )
        }
    }
}
