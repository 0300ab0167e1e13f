/*
 * Supplies animated-visibility content laid out in the reverse order of Line3IconHint: the hint
 * box from AiComposables.line4HintContent comes first, and a white vector image sits below it in a
 * padded, centred column. The image is built on the first call and stored in HintLines.line4 for
 * reuse. The composer received by invoke is handed on to HintBox.
 */
package app.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.icons.HintLines

/** Hint box with the "Line4" arrow drawn below it. */
class Line4IconHint : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Composed first, so the box sits above the image.
            HintBox(AiComposables.line4HintContent, composer)
            // The arrow is built once and then cached in HintLines.
            val answerIcon = HintLines.line4 ?: buildLine4Icon().also { HintLines.line4 = it }
            // Reads and writes the shared HintLines.line4 slot, so building happens only while
            // that slot is still null.
            Image(imageVector = answerIcon, contentDescription = null)
        }
    }

    /**
     * The viewport equals the 144 by 60 dp default size, so one path unit is one dp. All subpaths
     * share one white fill and have no stroke.
     */
    private fun buildLine4Icon(): ImageVector = ImageVector.Builder(
        name = "Line4",
        defaultWidth = 144.dp,
        defaultHeight = 60.dp,
        viewportWidth = 144f,
        viewportHeight = 60f,
    ).apply {
        addPath(
            pathData = PathData {
                // Small closed curve around (141, 4.8), at the upper-right end of the long band
                // drawn below.
                moveTo(139.34f, 3.85f)
                curveTo(139.86f, 2.88f, 141.08f, 2.52f, 142.05f, 3.05f)
                curveTo(143.02f, 3.58f, 143.38f, 4.79f, 142.85f, 5.76f)
                lineTo(139.34f, 3.85f)
                close()
                moveTo(41.34f, 16.91f)
                lineTo(41.78f, 14.96f)
                lineTo(41.34f, 16.91f)
                close()
                // Triangle with corners (21.61, 59.43), (0.65, 49.72) and (19.54, 36.43), in the
                // lower-left part of the viewport.
                moveTo(21.61f, 59.43f)
                lineTo(0.65f, 49.72f)
                lineTo(19.54f, 36.43f)
                lineTo(21.61f, 59.43f)
                close()
                // Band about 4 units thick that runs left from (141.09, 4.81) to about (41.3,
                // 16.9). Its lower edge passes (109.64, 26) and its upper edge passes (109.14,
                // 22.03).
                moveTo(141.09f, 4.81f)
                lineTo(142.85f, 5.76f)
                curveTo(136.63f, 17.2f, 126.09f, 23.9f, 109.64f, 26f)
                curveTo(93.33f, 28.08f, 71.03f, 25.66f, 40.9f, 18.86f)
                lineTo(41.34f, 16.91f)
                lineTo(41.78f, 14.96f)
                curveTo(71.81f, 21.73f, 93.54f, 24.02f, 109.14f, 22.03f)
                curveTo(124.61f, 20.06f, 133.86f, 13.93f, 139.34f, 3.85f)
                lineTo(141.09f, 4.81f)
                close()
                // Continues the band left to x 2.61 and down to about (11.25, 44.7). That end
                // point lies within the triangle's y range of 36.43 to 59.43.
                moveTo(41.34f, 16.91f)
                lineTo(40.9f, 18.86f)
                curveTo(33.52f, 17.2f, 27.01f, 16.36f, 21.68f, 16.43f)
                curveTo(16.3f, 16.51f, 12.37f, 17.52f, 9.91f, 19.3f)
                curveTo(7.59f, 20.97f, 6.33f, 23.48f, 6.6f, 27.35f)
                curveTo(6.88f, 31.35f, 8.8f, 36.72f, 12.96f, 43.68f)
                lineTo(11.25f, 44.71f)
                lineTo(9.53f, 45.74f)
                curveTo(5.23f, 38.56f, 2.95f, 32.54f, 2.61f, 27.63f)
                curveTo(2.26f, 22.58f, 3.98f, 18.64f, 7.57f, 16.06f)
                curveTo(11f, 13.58f, 15.91f, 12.52f, 21.62f, 12.43f)
                curveTo(27.38f, 12.35f, 34.22f, 13.26f, 41.78f, 14.96f)
                lineTo(41.34f, 16.91f)
                close()
            },
            fill = SolidColor(Color.White),
        )
    }.build()
}
