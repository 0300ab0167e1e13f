/*
 * Lays out two ProfileHeader entries in one row and gives both the same flag, computed from
 * viewModel.processedImages. The first entry gets primaryIcon and a hand-built photo vector, which
 * is made once and kept in CommonIcons.photo. The second gets secondaryIcon and a gallery outline
 * from MaterialIcons.createGalleryOutline.
 */
package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.icons.MaterialIcons
import app.icons.CommonIcons

/**
 * Row of the two photo source buttons shown as [AnimatedVisibility] content.
 * Both buttons are enabled while fewer than two images have been processed.
 */
@Composable
fun AnimatedPhotoPanel(viewModel: AiMainScreenState, primaryIcon: () -> Unit, secondaryIcon: () -> Unit) {
        // True for zero or one processed image and false from two on. The one value is passed to
        // both headers, so they always share it.
        val hasImages = viewModel.processedImages.size < 2
        // Children are spaced 14 dp apart and centred on the row's vertical axis.
        Row(
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The photo icon is built once and then cached in CommonIcons.
            val profilePicIcon = CommonIcons.photo ?: buildPhotoIcon().also { CommonIcons.photo = it }
            // Reads and writes the shared CommonIcons.photo slot, so every composition after the
            // first reuses the same ImageVector.
            ProfileHeader(primaryIcon, profilePicIcon, hasImages)
            ProfileHeader(secondaryIcon, MaterialIcons.createGalleryOutline(), hasImages)
        }
    }

    /**
     * The viewport matches the 24 by 24 dp default size, so one path unit is one dp. Both paths
     * are stroked in black, 2 units wide, with round caps and joins, and set no fill.
     */
    private fun buildPhotoIcon(): ImageVector = ImageVector.Builder(
        name = "Photo",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Outer outline: it starts at (14.5, 4), runs left to (9.5, 4) and drops to (7, 7). It
        // then goes round a box spanning x 2 to 22 and y 7 to 20 with corners of radius 2, and
        // rises back to the start.
        addPath(
            pathData = PathData {
                moveTo(14.5f, 4f)
                horizontalLineTo(9.5f)
                lineTo(7f, 7f)
                horizontalLineTo(4f)
                curveTo(3.47f, 7f, 2.961f, 7.211f, 2.586f, 7.586f)
                curveTo(2.211f, 7.961f, 2f, 8.47f, 2f, 9f)
                verticalLineTo(18f)
                curveTo(2f, 18.53f, 2.211f, 19.039f, 2.586f, 19.414f)
                curveTo(2.961f, 19.789f, 3.47f, 20f, 4f, 20f)
                horizontalLineTo(20f)
                curveTo(20.53f, 20f, 21.039f, 19.789f, 21.414f, 19.414f)
                curveTo(21.789f, 19.039f, 22f, 18.53f, 22f, 18f)
                verticalLineTo(9f)
                curveTo(22f, 8.47f, 21.789f, 7.961f, 21.414f, 7.586f)
                curveTo(21.039f, 7.211f, 20.53f, 7f, 20f, 7f)
                horizontalLineTo(17f)
                lineTo(14.5f, 4f)
                close()
            },
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        )
        // Four cubic curves through (12, 16), (15, 13), (12, 10) and (9, 13) approximate a circle
        // of radius 3 centred at (12, 13). The offset 1.657 is about 3 × 0.552, the usual control
        // distance for a quarter circle.
        addPath(
            pathData = PathData {
                moveTo(12f, 16f)
                curveTo(13.657f, 16f, 15f, 14.657f, 15f, 13f)
                curveTo(15f, 11.343f, 13.657f, 10f, 12f, 10f)
                curveTo(10.343f, 10f, 9f, 11.343f, 9f, 13f)
                curveTo(9f, 14.657f, 10.343f, 16f, 12f, 16f)
                close()
            },
            stroke = SolidColor(Color.Black),
            strokeLineWidth = 2f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
        )
    }.build()
