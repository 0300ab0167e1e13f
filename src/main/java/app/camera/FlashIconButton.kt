package app.camera

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons.MaterialIcons
import palette.AppColors

/** The torch button's icon: accent-tinted while the torch is on ([dark]), white otherwise. */
@Composable
fun RowScope.FlashIconButton(dark: Boolean) {
    // The flash icon is built once and then cached on the icon holder.
    var icon = MaterialIcons.flash
    // Only the first call builds the vector; later calls reuse the instance stored on
    // MaterialIcons.flash.
    if (icon == null) {
        // A 28 by 28 viewport at 28 by 28 units, so path coordinates map one to one onto
        // the icon's size.
        val builder = ImageVector.Builder("Flash", 28.dp, 28.dp, 28f, 28f)
        // A circle of radius 4.667 centred at (14, 14), drawn as four cubic quarter arcs
        // starting from the bottom point. The circle alone is stroked white; every ray is stroked black.
        builder.ray(Color(0xFFFFFFFF)) {
            moveTo(14.0f, 18.667f)
            curveTo(16.577f, 18.667f, 18.667f, 16.577f, 18.667f, 14.0f)
            curveTo(18.667f, 11.423f, 16.577f, 9.333f, 14.0f, 9.333f)
            curveTo(11.423f, 9.333f, 9.333f, 11.423f, 9.333f, 14.0f)
            curveTo(9.333f, 16.577f, 11.423f, 18.667f, 14.0f, 18.667f)
            close()
        }
        // Eight rays, each about 2.333 units long, spaced at 45 degrees around the centre,
        // beginning just outside the circle.
        builder.ray(Color(0xFF000000)) { moveTo(14.0f, 2.333f); verticalLineTo(4.667f) }
        builder.ray(Color(0xFF000000)) { moveTo(14.0f, 23.333f); verticalLineTo(25.667f) }
        // Diagonal rays run between 5.752 and 7.397 on both axes, so they match the
        // horizontal and vertical rays in length.
        builder.ray(Color(0xFF000000)) { moveTo(5.752f, 5.752f); lineTo(7.397f, 7.397f) }
        builder.ray(Color(0xFF000000)) { moveTo(20.603f, 20.603f); lineTo(22.248f, 22.248f) }
        builder.ray(Color(0xFF000000)) { moveTo(2.333f, 14.0f); horizontalLineTo(4.667f) }
        builder.ray(Color(0xFF000000)) { moveTo(23.333f, 14.0f); horizontalLineTo(25.667f) }
        builder.ray(Color(0xFF000000)) { moveTo(7.397f, 20.603f); lineTo(5.752f, 22.248f) }
        builder.ray(Color(0xFF000000)) { moveTo(22.248f, 5.752f); lineTo(20.603f, 7.397f) }
        icon = builder.build()
        MaterialIcons.flash = icon
    }
    // In light mode the tint is fixed to white; while the torch is on it takes the accent colour.
    val tint = if (dark) AppColors.accent else Color.White
    Icon(icon, null, tint = tint)
}

private fun ImageVector.Builder.ray(color: Color, pathBuilder: PathBuilder.() -> Unit) =
    path(stroke = SolidColor(color), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round, strokeLineJoin = StrokeJoin.Round, pathBuilder = pathBuilder)
