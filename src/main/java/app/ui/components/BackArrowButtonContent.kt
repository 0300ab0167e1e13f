/*
 * Supplies button-row content that shows a back-arrow icon, building the vector once and reusing
 * it from MaterialIcons.backArrow afterwards. The vector is two stroked paths, an arrow head and a
 * shaft, that meet at the point (5, 12) in a 24 by 24 viewport.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.icons.MaterialIcons

val BackArrowButtonContent: @Composable RowScope.() -> Unit = {
        run {
            var backArrowIcon = MaterialIcons.backArrow
            // The vector is built on first use and cached on the icon holder
            if (backArrowIcon == null) {
                // The viewport matches the 24 dp default size, so one path unit is one dp when the
                // icon is drawn at that size.
                val builder = ImageVector.Builder(
                    name = "BackArrow",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                )
                val headStroke = SolidColor(Color(4294967295L))
                val emptyPath = EmptyPath
                val headPath = ArrayList<PathNode>(32)
                // Head: a chevron from (12, 19) to the tip at (5, 12) and back out to (12, 5), so
                // it points left.
                headPath.add(PathNode.MoveTo(12.0f, 19.0f))
                headPath.add(PathNode.LineTo(5.0f, 12.0f))
                headPath.add(PathNode.LineTo(12.0f, 5.0f))
                // Both paths are stroke-only, since fill is null, with a 2-unit width and round
                // caps and joins, so the ends look rounded where head and shaft meet.
                builder.addPath(
                    pathData = headPath,
                    pathFillType = PathFillType.NonZero,
                    fill = null,
                    fillAlpha = 1.0f,
                    stroke = headStroke,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                )
                val shaftStroke = SolidColor(Color(4294967295L))
                val shaftPath = ArrayList<PathNode>(32)
                // Shaft: a horizontal line at y 12 from x 19 to x 5, ending exactly on the head's
                // tip.
                shaftPath.add(PathNode.MoveTo(19.0f, 12.0f))
                shaftPath.add(PathNode.HorizontalTo(5.0f))
                builder.addPath(
                    pathData = shaftPath,
                    pathFillType = PathFillType.NonZero,
                    fill = null,
                    fillAlpha = 1.0f,
                    stroke = shaftStroke,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 2.0f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                )
                backArrowIcon = builder.build()
                // Writing the vector back makes the null check above fail on later runs, so the
                // paths are not rebuilt.
                MaterialIcons.backArrow = backArrowIcon
            }
            // The null content description leaves the icon without its own accessibility label.
            Icon(backArrowIcon, null)
        }
}
