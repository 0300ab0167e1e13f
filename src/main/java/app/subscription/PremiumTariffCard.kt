/*
 * Draws a one-row card with a round icon on the left and a title over a status label on the right.
 * The 48 dp icon is built from three vector paths the first time any instance composes. It is then
 * stored in the file-private `PremiumIcons` holder, so every later composition reuses the same
 * `ImageVector`. Because of this, edits to the path code only show up while that holder is still
 * null.
 */
package app.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.gdz_ru.R
import app.ui.textstyle.AppTheme
import java.util.Locale

class PremiumTariffCard(private val contentPadding: PaddingValues, private val spacing: Dp) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // `spacedBy(spacing)` puts the gap only between the icon and the text column, and both are
        // centred vertically in the row.
        Row(Modifier.fillMaxWidth().padding(contentPadding), Arrangement.spacedBy(spacing), Alignment.CenterVertically) {
            // The icon is built once and then reused from the cache.
            var cachedIcon = PremiumIcons.cachedIcon
            if (cachedIcon == null) {
                // Size and viewport are both 48, so each path coordinate below maps to exactly one
                // dp.
                val build = ImageVector.Builder("PremiumTariffIcon", 48.dp, 48.dp, 48.0f, 48.0f)
                val pathBuilder = PathBuilder()
                // First path: four cubic curves run from edge midpoint to edge midpoint, with
                // handles 13.255 from each endpoint (24 − 10.745). This approximates a full circle
                // of radius 24 centred at (24, 24) that fills the viewport. Each `verticalLineTo`
                // repeats the current y, so it adds no length.
                pathBuilder.moveTo(0.0f, 24.0f)
                pathBuilder.curveTo(0.0f, 10.745f, 10.745f, 0.0f, 24.0f, 0.0f)
                pathBuilder.verticalLineTo(0.0f)
                pathBuilder.curveTo(37.255f, 0.0f, 48.0f, 10.745f, 48.0f, 24.0f)
                pathBuilder.verticalLineTo(24.0f)
                pathBuilder.curveTo(48.0f, 37.255f, 37.255f, 48.0f, 24.0f, 48.0f)
                pathBuilder.verticalLineTo(48.0f)
                pathBuilder.curveTo(10.745f, 48.0f, 0.0f, 37.255f, 0.0f, 24.0f)
                pathBuilder.verticalLineTo(24.0f)
                pathBuilder.close()
                // Paths are drawn in the order they are added, so this filled disc sits underneath
                // the two shapes that follow.
                build.addPath(pathBuilder.nodes, fill = SolidColor(Color(0xFF14141B)))
                val pathBuilder1 = PathBuilder()
                // Second path: a closed outline that is mirror-symmetric about x = 24. It spans
                // about x 12.36–35.68 and y 13.51–29.83, with short curves rounding each corner
                // between straight edges.
                pathBuilder1.moveTo(23.489f, 13.81f)
                pathBuilder1.curveTo(23.539f, 13.719f, 23.613f, 13.643f, 23.703f, 13.589f)
                pathBuilder1.curveTo(23.793f, 13.536f, 23.896f, 13.508f, 24.0f, 13.508f)
                pathBuilder1.curveTo(24.104f, 13.508f, 24.207f, 13.536f, 24.297f, 13.589f)
                pathBuilder1.curveTo(24.387f, 13.643f, 24.461f, 13.719f, 24.511f, 13.81f)
                pathBuilder1.lineTo(27.955f, 20.348f)
                pathBuilder1.curveTo(28.037f, 20.5f, 28.152f, 20.631f, 28.291f, 20.733f)
                pathBuilder1.curveTo(28.43f, 20.835f, 28.589f, 20.904f, 28.758f, 20.937f)
                pathBuilder1.curveTo(28.927f, 20.97f, 29.102f, 20.965f, 29.268f, 20.923f)
                pathBuilder1.curveTo(29.435f, 20.88f, 29.591f, 20.801f, 29.724f, 20.691f)
                pathBuilder1.lineTo(34.713f, 16.417f)
                pathBuilder1.curveTo(34.809f, 16.339f, 34.927f, 16.293f, 35.05f, 16.287f)
                pathBuilder1.curveTo(35.174f, 16.28f, 35.296f, 16.313f, 35.4f, 16.38f)
                pathBuilder1.curveTo(35.503f, 16.448f, 35.583f, 16.546f, 35.626f, 16.661f)
                pathBuilder1.curveTo(35.671f, 16.777f, 35.677f, 16.903f, 35.644f, 17.022f)
                pathBuilder1.lineTo(32.338f, 28.976f)
                pathBuilder1.curveTo(32.271f, 29.22f, 32.125f, 29.436f, 31.924f, 29.591f)
                pathBuilder1.curveTo(31.723f, 29.745f, 31.476f, 29.83f, 31.223f, 29.832f)
                pathBuilder1.horizontalLineTo(16.778f)
                pathBuilder1.curveTo(16.524f, 29.83f, 16.278f, 29.746f, 16.076f, 29.591f)
                pathBuilder1.curveTo(15.875f, 29.437f, 15.729f, 29.221f, 15.662f, 28.976f)
                pathBuilder1.lineTo(12.357f, 17.023f)
                pathBuilder1.curveTo(12.324f, 16.904f, 12.33f, 16.778f, 12.375f, 16.662f)
                pathBuilder1.curveTo(12.418f, 16.547f, 12.498f, 16.449f, 12.601f, 16.381f)
                pathBuilder1.curveTo(12.705f, 16.314f, 12.827f, 16.281f, 12.95f, 16.288f)
                pathBuilder1.curveTo(13.074f, 16.294f, 13.192f, 16.34f, 13.288f, 16.418f)
                pathBuilder1.lineTo(18.276f, 20.692f)
                pathBuilder1.curveTo(18.409f, 20.802f, 18.564f, 20.881f, 18.731f, 20.924f)
                pathBuilder1.curveTo(18.898f, 20.966f, 19.073f, 20.971f, 19.242f, 20.938f)
                pathBuilder1.curveTo(19.411f, 20.906f, 19.57f, 20.836f, 19.709f, 20.734f)
                pathBuilder1.curveTo(19.848f, 20.632f, 19.963f, 20.501f, 20.045f, 20.35f)
                // This returns to the starting point (23.489, 13.81) before `close()`, so the
                // outline ends exactly where it began.
                pathBuilder1.lineTo(23.489f, 13.81f)
                pathBuilder1.close()
                build.addPath(pathBuilder1.nodes, fill = SolidColor(Color(0xFFFEDC00)))
                // Third path: a stroke with no fill, a horizontal line at y 34.5 from x 15.833 to
                // 32.167. Since 15.833 + 32.167 = 48, it is centred on x = 24, below the outline's
                // lowest point of 29.83. Round caps stretch each end by half the 1.33333 width.
                val element1 = ArrayList<PathNode>(32)
                element1.add(PathNode.MoveTo(15.833f, 34.5f))
                element1.add(PathNode.HorizontalTo(32.167f))
                build.addPath(
                    element1,
                    stroke = SolidColor(Color(0xFFFEDC00)),
                    strokeLineWidth = 1.33333f,
                    strokeLineCap = StrokeCap.Round,
                    strokeLineJoin = StrokeJoin.Round
                )
                // The icon is stored before drawing, so only the first composition pays the build
                // cost.
                cachedIcon = build.build()
                PremiumIcons.cachedIcon = cachedIcon
            }
            // A null content description gives accessibility services no label for the icon.
            Image(cachedIcon, null)
            // `weight(1f)` gives the text column all the row width left after the 48 dp icon and
            // the spacing.
            Column(Modifier.weight(1.0f)) {
                // `Locale.ROOT` keeps upper-casing the same on every device, whatever its language
                // setting.
                Text(stringResource(R.string.premium).uppercase(Locale.ROOT), style = AppTheme.typography.titleStyles.smallStyle)
                Text("активен", style = AppTheme.typography.body)
            }
        }
    }
}

/** The built tariff icon, kept once it is made. */
private object PremiumIcons {
    /**
     * Null until the first `PremiumTariffCard.invoke`. As a private top-level object, it can only
     * be assigned from this file.
     */
    var cachedIcon: ImageVector? = null
}
