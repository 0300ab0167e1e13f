/*
 * Supplies the alert and thumbs icons. The alert is a custom 16x16 stroked vector that is built
 * once and cached, while the thumbs getters forward to Material outlined icons. createAlert opens
 * a clipped group, adds three black strokes through the stroke helper, closes the group and stores
 * the result in alert.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ThumbDown
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object AlertIcon {
    /**
     * Null until the first createAlert call; imageVector reads through that method, so it returns
     * the same instance afterwards.
     */
    private var alert: ImageVector? = null

    /** The alert icon shown in error snackbars. */
    val imageVector: ImageVector get() = createAlert()

    /**
     * Returns the library icon on every access; nothing is cached in this object.
     */
    val thumbsUpIcon: ImageVector get() = Icons.Outlined.ThumbUp
    val thumbsDownIcon: ImageVector get() = Icons.Outlined.ThumbDown

    /**
     * Gives all three strokes the same style: black, width 1.33333, with round caps and joins. The
     * round cap is what lets the almost zero-length segment show as a dot.
     */
    private fun ImageVector.Builder.stroke(pathBuilder: PathBuilder.() -> Unit) = path(
        stroke = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 1.33333f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        pathBuilder = pathBuilder,
    )

    /**
     * Builds the 16x16 alert icon once, then returns the cached instance. There is no locking, so
     * concurrent first calls may each build one; the last write wins.
     */
    fun createAlert(): ImageVector = alert ?: ImageVector.Builder("Alert", 16.dp, 16.dp, 16f, 16f).apply {
        // The clip square covers the whole 16x16 viewport, so no stroke is cut inside it.
        addGroup(
            name = "",
            clipPathData = listOf(
                PathNode.MoveTo(0f, 0f),
                PathNode.RelativeHorizontalTo(16f),
                PathNode.RelativeVerticalTo(16f),
                PathNode.RelativeHorizontalTo(-16f),
                PathNode.Close,
            ),
        )
        // A segment from x 8 to 8.007 is nearly zero length; with stroke width 1.33333 it shows as
        // a dot below the vertical bar.
        stroke { moveTo(8f, 10.667f); horizontalLineTo(8.007f) }
        // The bar runs from y 5.333 to 8, ending above the dot at 10.667 with a gap of 2.667.
        stroke { moveTo(8f, 5.333f); verticalLineTo(8f) }
        // The outline is inset 1.333 from each edge. Half the 1.33333 stroke is about 0.667, so
        // the stroke's outer edge sits near 0.667 and stays inside the viewport.
        stroke {
            // The outline is an octagon traced clockwise from the top edge. Its flat sides lie on
            // x or y 1.333 and 14.667, diagonals join them, and each corner is a short curve.
            moveTo(10.208f, 1.333f)
            curveTo(10.562f, 1.333f, 10.901f, 1.474f, 11.151f, 1.724f)
            lineTo(14.276f, 4.849f)
            curveTo(14.526f, 5.099f, 14.667f, 5.438f, 14.667f, 5.792f)
            verticalLineTo(10.208f)
            curveTo(14.667f, 10.562f, 14.526f, 10.901f, 14.276f, 11.151f)
            lineTo(11.151f, 14.276f)
            curveTo(10.901f, 14.526f, 10.562f, 14.667f, 10.208f, 14.667f)
            horizontalLineTo(5.792f)
            curveTo(5.438f, 14.667f, 5.099f, 14.526f, 4.849f, 14.276f)
            lineTo(1.724f, 11.151f)
            curveTo(1.474f, 10.901f, 1.333f, 10.562f, 1.333f, 10.208f)
            verticalLineTo(5.792f)
            curveTo(1.333f, 5.438f, 1.474f, 5.099f, 1.724f, 4.849f)
            lineTo(4.849f, 1.724f)
            curveTo(5.099f, 1.474f, 5.438f, 1.333f, 5.792f, 1.333f)
            horizontalLineTo(10.208f)
            close()
        }
        // Closes the group opened by addGroup, so the clip applies only to the paths added between
        // the two calls.
        clearGroup()
    }.build().also { alert = it }
}
