/*
 * Supplies the row content for a "not helpful" feedback button: a 16 by 16 outlined icon followed
 * by a one-line label. The icon is built from vector paths only the first time the lambda runs and
 * is then kept in a file-private variable, so every later composition and every button reuses the
 * same ImageVector. Both paths are stroked, never filled, and the icon is clipped to its own
 * viewport. The outline is the exact 180-degree rotation of the one in ThumbsUpButtonContent, so
 * edits to one shape usually need the mirrored edit in the other.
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
 * Has a RowScope receiver, so the icon and label are placed side by side by whichever Row invokes
 * it.
 */
val ThumbsDownButtonContent: @Composable RowScope.() -> Unit = {
    // The icon is built on first use and cached on AlertIcon.
    var icon = thumbsDownIconCache
    if (icon == null) {
        // Default size 16dp over a 16 by 16 viewport makes one viewport unit one dp, so the path
        // coordinates below are dp at default size.
        icon = ImageVector.Builder(
            name = "ThumbsDown",
            defaultWidth = 16.dp,
            defaultHeight = 16.dp,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // The clip is the whole viewport, so only stroke parts beyond the 0 to 16 square are
            // cut off.
            group(
                clipPathData = PathData {
                    // Traces the square clockwise: origin, right 16, down 16, left 16, then closes
                    // back to the origin.
                    moveTo(0f, 0f)
                    horizontalLineToRelative(16f)
                    verticalLineToRelative(16f)
                    horizontalLineToRelative(-16f)
                    close()
                },
            ) {
                // Material3 Icon tints with the current content colour by default, so this black
                // stroke normally shows in the surrounding text colour rather than black.
                path(
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.33f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                ) {
                    // A single vertical stroke at x 11.333 from y 9.333 up to y 1.333, eight units
                    // long, drawn separately from the outline.
                    moveTo(11.333f, 9.333f)
                    verticalLineTo(1.333f)
                }
                path(
                    stroke = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 1.33f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round,
                ) {
                    // A closed outline starting at (6, 12.08): left to a horizontal edge at y
                    // 9.333, curves down to (1.5, 7.627), straight to (3.053, 2.293), along y
                    // 1.333 to x 13.333, rounded corners of about 1.333 units around x 14.667,
                    // back along y 9.333 to x 11.493, then to the point (8, 14.667) and curving
                    // back to the start.
                    moveTo(6f, 12.08f)
                    lineTo(6.667f, 9.333f)
                    horizontalLineTo(2.78f)
                    curveTo(2.573f, 9.333f, 2.369f, 9.285f, 2.184f, 9.193f)
                    curveTo(1.999f, 9.1f, 1.838f, 8.966f, 1.713f, 8.8f)
                    curveTo(1.589f, 8.634f, 1.505f, 8.442f, 1.468f, 8.239f)
                    curveTo(1.431f, 8.035f, 1.442f, 7.825f, 1.5f, 7.627f)
                    lineTo(3.053f, 2.293f)
                    curveTo(3.134f, 2.016f, 3.303f, 1.773f, 3.533f, 1.6f)
                    curveTo(3.764f, 1.427f, 4.045f, 1.333f, 4.333f, 1.333f)
                    horizontalLineTo(13.333f)
                    curveTo(13.687f, 1.333f, 14.026f, 1.474f, 14.276f, 1.724f)
                    curveTo(14.526f, 1.974f, 14.667f, 2.313f, 14.667f, 2.667f)
                    verticalLineTo(8f)
                    curveTo(14.667f, 8.354f, 14.526f, 8.693f, 14.276f, 8.943f)
                    curveTo(14.026f, 9.193f, 13.687f, 9.333f, 13.333f, 9.333f)
                    horizontalLineTo(11.493f)
                    curveTo(11.245f, 9.334f, 11.002f, 9.403f, 10.791f, 9.534f)
                    curveTo(10.58f, 9.664f, 10.41f, 9.851f, 10.3f, 10.073f)
                    lineTo(8f, 14.667f)
                    curveTo(7.686f, 14.663f, 7.376f, 14.588f, 7.095f, 14.448f)
                    curveTo(6.813f, 14.307f, 6.567f, 14.105f, 6.375f, 13.857f)
                    curveTo(6.183f, 13.608f, 6.049f, 13.319f, 5.984f, 13.011f)
                    curveTo(5.919f, 12.704f, 5.925f, 12.385f, 6f, 12.08f)
                    close()
                }
            }
        }.build()
        // Stored so later compositions skip the builder and reuse this instance.
        thumbsDownIconCache = icon
    }
    Icon(icon, contentDescription = null)
    Text("Не помогло", overflow = TextOverflow.Ellipsis, maxLines = 1)
}

/** The icon once built; cached on AlertIcon in the first version. */
private var thumbsDownIconCache: ImageVector? = null
