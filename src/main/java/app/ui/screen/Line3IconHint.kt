/*
 * Supplies the content of an animated-visibility block: a padded, centred column with a white
 * vector image above the hint box built from AiComposables.line3HintContent. The image is built on
 * the first call and stored in HintLines.line3, and later calls read it from there. The composer
 * received by invoke is handed on to HintBox.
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

/** Hint with the "Line3" arrow drawn above the hint box. */
class Line3IconHint : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The arrow is built once and then cached in HintLines.
            val customIcon = HintLines.line3 ?: buildLine3Icon().also { HintLines.line3 = it }
            // Placed before HintBox in the column, so the image is drawn above the box.
            Image(imageVector = customIcon, contentDescription = null)
            // The composer from invoke is passed through explicitly rather than obtained again.
            HintBox(AiComposables.line3HintContent, composer)
        }
    }

    /**
     * The viewport equals the 150 by 52 dp default size, so one path unit is one dp. A single path
     * holds several closed subpaths, all filled white with no stroke.
     */
    private fun buildLine3Icon(): ImageVector = ImageVector.Builder(
        name = "Line3",
        defaultWidth = 150.dp,
        defaultHeight = 52.dp,
        viewportWidth = 150f,
        viewportHeight = 52f,
    ).apply {
        addPath(
            pathData = PathData {
                // Small closed curve around (3, 46.3), at the lower-left end of the long band
                // drawn below.
                moveTo(4.78f, 47.38f)
                curveTo(4.17f, 48.3f, 2.93f, 48.55f, 2.01f, 47.93f)
                curveTo(1.09f, 47.32f, 0.84f, 46.08f, 1.45f, 45.16f)
                lineTo(4.78f, 47.38f)
                close()
                moveTo(104.07f, 42.7f)
                lineTo(103.44f, 44.6f)
                lineTo(104.07f, 42.7f)
                close()
                // Triangle with corners (128.5, 0.7), (148.2, 12.76) and (127.91, 23.79), in the
                // upper-right part of the viewport.
                moveTo(128.5f, 0.7f)
                lineTo(148.2f, 12.76f)
                lineTo(127.91f, 23.79f)
                lineTo(128.5f, 0.7f)
                close()
                // Band about 4 units thick that rises from (3.12, 46.27) to about (104, 42.7). Its
                // upper edge passes (36.83, 27.33) and its lower edge passes (36.99, 31.32).
                moveTo(3.12f, 46.27f)
                lineTo(1.45f, 45.16f)
                curveTo(8.9f, 33.98f, 20.15f, 28.02f, 36.83f, 27.33f)
                curveTo(53.36f, 26.64f, 75.36f, 31.12f, 104.7f, 40.8f)
                lineTo(104.07f, 42.7f)
                lineTo(103.44f, 44.6f)
                curveTo(74.22f, 34.96f, 52.78f, 30.67f, 36.99f, 31.32f)
                curveTo(21.35f, 31.97f, 11.4f, 37.45f, 4.78f, 47.38f)
                lineTo(3.12f, 46.27f)
                close()
                // Continues the band from about (104, 42.7) out to x 143.94 and back up to about
                // (137, 16.5). That end point lies within the triangle's y range of 0.7 to 23.79.
                moveTo(104.07f, 42.7f)
                lineTo(104.7f, 40.8f)
                curveTo(111.91f, 43.18f, 118.32f, 44.63f, 123.66f, 45.02f)
                curveTo(129.04f, 45.41f, 133.07f, 44.71f, 135.73f, 43.08f)
                curveTo(138.25f, 41.54f, 139.8f, 39f, 139.94f, 34.91f)
                curveTo(140.09f, 30.7f, 138.72f, 24.93f, 135.28f, 17.34f)
                lineTo(137.1f, 16.52f)
                lineTo(138.92f, 15.69f)
                curveTo(142.47f, 23.52f, 144.12f, 29.94f, 143.94f, 35.04f)
                curveTo(143.76f, 40.26f, 141.66f, 44.14f, 137.82f, 46.49f)
                curveTo(134.12f, 48.76f, 129.1f, 49.43f, 123.37f, 49.01f)
                curveTo(117.59f, 48.58f, 110.83f, 47.04f, 103.44f, 44.6f)
                lineTo(104.07f, 42.7f)
                close()
            },
            fill = SolidColor(Color.White),
        )
    }.build()
}
