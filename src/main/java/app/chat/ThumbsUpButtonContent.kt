/*
 * Supplies the row content for a "helpful" feedback button, built the same way as the thumbs-down
 * one: a 16 by 16 stroked vector icon made on first use, kept in a file-private variable, then
 * shown with a one-line label. Every point here is the thumbs-down point rotated 180 degrees about
 * the viewport centre, that is x becomes 16 minus x and y becomes 16 minus y. For example the
 * thumbs-down outline starts at (6, 12.08) and this one at (10, 3.92). A separate lambda that
 * draws nothing is also provided for slots that need content but should show none.
 */
package app.chat

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.icons.AlertIcon

/**
 * Has a RowScope receiver, so the icon and label are laid out horizontally by the Row that runs
 * it.
 */
val ThumbsUpButtonContent: @Composable RowScope.() -> Unit = {
    // The icon is built on first use and cached on AlertIcon.
    var icon = thumbsUpIconCache
    if (icon == null) {
        // One viewport unit equals one dp at the 16dp default size.
        icon = ImageVector.Builder(
            name = "ThumbsUp",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Clips to the full 16 by 16 viewport, so only strokes reaching past its edges are
            // trimmed.
            group(
                clipPathData = PathData {
                    moveTo(0f, 0f)
                    horizontalLineToRelative(16f)
                    verticalLineToRelative(16f)
                    horizontalLineToRelative(-16f)
                    close()
                },
            ) {
                // Stroke width 1.33 units with round caps and joins; the black colour is usually
                // replaced by the Icon's default tint.
                path(
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.33f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                ) {
                    // Vertical stroke at x 4.667 from y 6.667 down to 14.667, the rotated match of
                    // the thumbs-down stroke from (11.333, 9.333).
                    moveTo(4.667f, 6.667f)
                    verticalLineTo(14.667f)
                }
                path(
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.33f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                ) {
                    // Closed outline: from (10, 3.92) to a horizontal edge at y 6.667 reaching x
                    // 13.22, curving to (14.5, 8.373), straight to (12.947, 13.707), along y
                    // 14.667 to x 2.667, rounded corners near x 1.333, back along y 6.667 to x
                    // 4.507, up to the point (8, 1.333), then curving back to the start.
                    moveTo(10f, 3.92f)
                    lineTo(9.333f, 6.667f)
                    horizontalLineTo(13.22f)
                    curveTo(13.427f, 6.667f, 13.631f, 6.715f, 13.816f, 6.807f)
                    curveTo(14.001f, 6.9f, 14.163f, 7.034f, 14.287f, 7.2f)
                    curveTo(14.411f, 7.366f, 14.495f, 7.558f, 14.532f, 7.762f)
                    curveTo(14.569f, 7.965f, 14.558f, 8.175f, 14.5f, 8.373f)
                    lineTo(12.947f, 13.707f)
                    curveTo(12.866f, 13.984f, 12.698f, 14.227f, 12.467f, 14.4f)
                    curveTo(12.236f, 14.573f, 11.955f, 14.667f, 11.667f, 14.667f)
                    horizontalLineTo(2.667f)
                    curveTo(2.313f, 14.667f, 1.974f, 14.526f, 1.724f, 14.276f)
                    curveTo(1.474f, 14.026f, 1.333f, 13.687f, 1.333f, 13.333f)
                    verticalLineTo(8f)
                    curveTo(1.333f, 7.646f, 1.474f, 7.307f, 1.724f, 7.057f)
                    curveTo(1.974f, 6.807f, 2.313f, 6.667f, 2.667f, 6.667f)
                    horizontalLineTo(4.507f)
                    curveTo(4.755f, 6.667f, 4.998f, 6.597f, 5.209f, 6.467f)
                    curveTo(5.419f, 6.336f, 5.59f, 6.149f, 5.7f, 5.927f)
                    lineTo(8f, 1.333f)
                    curveTo(8.314f, 1.337f, 8.624f, 1.412f, 8.905f, 1.552f)
                    curveTo(9.187f, 1.693f, 9.433f, 1.895f, 9.625f, 2.144f)
                    curveTo(9.817f, 2.392f, 9.951f, 2.681f, 10.016f, 2.989f)
                    curveTo(10.081f, 3.296f, 10.075f, 3.615f, 10f, 3.92f)
                    close()
                }
            }
        }.build()
        // Cached so the builder runs only once for all buttons using this content.
        thumbsUpIconCache = icon
    }
    Icon(icon, contentDescription = null)
    Text("Полезно", overflow = TextOverflow.Ellipsis, maxLines = 1)
}

/**
 * Draws nothing, for a button slot that must receive content but should stay empty.
 */
val EmptyButtonContent: @Composable RowScope.() -> Unit = {}

/** The icon once built; cached on AlertIcon in the first version. */
private var thumbsUpIconCache: ImageVector? = null
