/*
 * Lays out a caption row: a selectable button with empty content at the start, followed by a
 * column holding a title line and a subtitle line. It is a composable lambda value rather than a
 * function, so callers invoke it with all five arguments in order. The spacing Float is converted
 * to dp and sets the gap between the button and the text column.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.modifier.decorated
import app.ui.textstyle.AppTheme

internal val SwitchCaption: @Composable (
    paddingValues: PaddingValues,
    spacing: Float,
    onClick: () -> Unit,
    title: String,
    subtitle: String
) -> Unit = { paddingValues, spacing, onClick, title, subtitle ->
    Row(
        modifier = Modifier.padding(paddingValues).decorated(),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this button receives onClick. The text column and the row itself have no click
        // handling, so taps on the title or subtitle do nothing.
        SelectableButton(
            onClick = onClick,
            size = ButtonSize.RoundedDefault,
            colors = SurfaceDefaults.surface,
            shape = RoundedCornerShape(8.dp),
            content = {}
        )
        // Title and subtitle are stacked 4dp apart and aligned to the start. Both are clamped to
        // one line and cut with an ellipsis, so long strings never grow the row's height.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = Color.White,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    letterSpacing = 0.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppTheme.typography.fontFamily
                )
            )
            // The subtitle uses a smaller 14sp size, normal weight and a fixed ARGB color. It
            // shares the theme's font family with the title.
            Text(
                text = subtitle,
                color = Color(0xFFA0A0A0),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    letterSpacing = 0.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppTheme.typography.fontFamily
                )
            )
        }
    }
}
