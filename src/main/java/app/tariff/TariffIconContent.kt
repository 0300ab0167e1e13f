/*
 * Draws a tariff badge: a row holding a 24dp vector icon chosen by plan, then a white label built
 * from the plan's displayName. Each icon is built from path data when its TariffIcons slot is
 * empty and stored there, and later compositions read the stored ImageVector instead. The
 * constructor supplies the row's padding and the gap between icon and label. Like the other
 * content classes, invoke skips its body when the composer reports nothing changed.
 */
package app.tariff

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fonts.AppFonts
import app.fonts.scheme.fontScheme
import app.tariff.icons.TariffIcons
import app.tariff.SubscriptionPlan as TariffType
import app.tariff.model.displayName

/**
 * TariffType is an import alias of SubscriptionPlan; alignmentBias is used as a spacing gap, not
 * as an alignment.
 */
class TariffIconContent(
    private val contentPadding: PaddingValues,
    private val alignmentBias: Dp,
    private val tariffType: TariffType
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The body composes when the low two bits of changed are not 2 or the composer is not
        // skipping; otherwise skipToGroupEnd keeps the earlier row.
        if ((changed and 3) != 2 || !composer.skipping) {
            // With spacedBy, alignmentBias appears once, between icon and text; contentPadding
            // surrounds both.
            Row(
                modifier = Modifier.padding(contentPadding),
                horizontalArrangement = Arrangement.spacedBy(alignmentBias),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icons are built once and cached in TariffIcons
                val icon: ImageVector = when (tariffType) {
                    // The elvis covers the whole builder chain, so the builder runs only while
                    // TariffIcons.standardIcon is null, and also stores the result before it is
                    // returned. Because this when is a value with no else, every SubscriptionPlan
                    // needs a branch here.
                    TariffType.STANDARD -> TariffIcons.standardIcon ?: ImageVector.Builder(
                        name = "StandardTariffIcon",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    ).apply {
                        // One white fill with no stroke; under NonZero, regions where the outlines
                        // wind in opposite directions cancel out.
                        path(
                            fill = SolidColor(Color(0xFFFFFFFF)),
                            fillAlpha = 1f,
                            stroke = null,
                            strokeAlpha = 1f,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // The first subpath is a circle of radius 12 about (12, 12): four
                            // cubics through top, right, bottom and left, with control points
                            // 6.627 from each anchor, about 0.552 of the radius, the usual
                            // quarter-circle factor. On a y-down canvas it winds clockwise.
                            moveTo(12f, 0f)
                            curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                            curveTo(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                            curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                            curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                            close()
                            // The second subpath goes from the top point leftward, down, right and
                            // back up, the opposite winding to the circle, so NonZero fill leaves
                            // it as a hole through which whatever lies behind the icon shows.
                            moveTo(12f, 5.333f)
                            curveTo(11.934f, 5.333f, 11.869f, 5.352f, 11.814f, 5.387f)
                            curveTo(11.758f, 5.421f, 11.713f, 5.471f, 11.684f, 5.53f)
                            lineTo(10.144f, 8.649f)
                            curveTo(10.042f, 8.855f, 9.892f, 9.032f, 9.707f, 9.167f)
                            curveTo(9.522f, 9.302f, 9.306f, 9.39f, 9.079f, 9.423f)
                            lineTo(5.636f, 9.926f)
                            curveTo(5.57f, 9.935f, 5.509f, 9.962f, 5.458f, 10.005f)
                            curveTo(5.407f, 10.047f, 5.37f, 10.104f, 5.35f, 10.167f)
                            curveTo(5.329f, 10.23f, 5.327f, 10.297f, 5.343f, 10.361f)
                            curveTo(5.359f, 10.425f, 5.393f, 10.484f, 5.44f, 10.53f)
                            lineTo(7.931f, 12.955f)
                            curveTo(8.095f, 13.115f, 8.218f, 13.312f, 8.289f, 13.53f)
                            curveTo(8.36f, 13.748f, 8.377f, 13.981f, 8.338f, 14.207f)
                            lineTo(7.751f, 17.634f)
                            curveTo(7.74f, 17.699f, 7.747f, 17.766f, 7.771f, 17.827f)
                            curveTo(7.796f, 17.888f, 7.837f, 17.942f, 7.891f, 17.98f)
                            curveTo(7.944f, 18.019f, 8.007f, 18.042f, 8.073f, 18.047f)
                            curveTo(8.139f, 18.052f, 8.205f, 18.038f, 8.264f, 18.007f)
                            lineTo(11.342f, 16.388f)
                            curveTo(11.545f, 16.281f, 11.771f, 16.226f, 12f, 16.226f)
                            curveTo(12.229f, 16.226f, 12.455f, 16.281f, 12.657f, 16.388f)
                            lineTo(15.736f, 18.007f)
                            curveTo(15.795f, 18.038f, 15.861f, 18.052f, 15.927f, 18.047f)
                            curveTo(15.993f, 18.042f, 16.056f, 18.019f, 16.109f, 17.98f)
                            curveTo(16.163f, 17.942f, 16.205f, 17.889f, 16.229f, 17.827f)
                            curveTo(16.254f, 17.766f, 16.261f, 17.699f, 16.25f, 17.634f)
                            lineTo(15.662f, 14.207f)
                            curveTo(15.623f, 13.981f, 15.64f, 13.748f, 15.711f, 13.53f)
                            curveTo(15.782f, 13.312f, 15.905f, 13.115f, 16.069f, 12.955f)
                            lineTo(18.56f, 10.529f)
                            curveTo(18.607f, 10.483f, 18.64f, 10.425f, 18.656f, 10.361f)
                            curveTo(18.672f, 10.297f, 18.67f, 10.23f, 18.649f, 10.167f)
                            curveTo(18.629f, 10.104f, 18.591f, 10.048f, 18.541f, 10.006f)
                            curveTo(18.491f, 9.963f, 18.429f, 9.936f, 18.364f, 9.927f)
                            lineTo(14.92f, 9.423f)
                            curveTo(14.693f, 9.39f, 14.478f, 9.302f, 14.293f, 9.167f)
                            curveTo(14.108f, 9.032f, 13.958f, 8.855f, 13.856f, 8.649f)
                            lineTo(12.316f, 5.53f)
                            curveTo(12.287f, 5.471f, 12.242f, 5.421f, 12.186f, 5.387f)
                            curveTo(12.131f, 5.352f, 12.066f, 5.333f, 12f, 5.333f)
                            // Keeping both subpaths in one path call is what lets the fill rule
                            // combine them; as a separate path the inner outline would be painted
                            // white over the circle instead of removed.
                            close()
                        }
                    }.build().also { TariffIcons.standardIcon = it }

                    // Same caching as the standard branch, using TariffIcons.premiumIcon; its
                    // three paths are drawn in order, each painting over the earlier ones.
                    TariffType.PREMIUM_PLUS -> TariffIcons.premiumIcon ?: ImageVector.Builder(
                        name = "PremiumTariffIcon",
                        defaultWidth = 24.dp,
                        defaultHeight = 24.dp,
                        viewportWidth = 24f,
                        viewportHeight = 24f
                    ).apply {
                        // Bottom layer: an opaque disk filling the whole 24 by 24 viewport, the
                        // same circle geometry as the standard icon.
                        path(
                            fill = SolidColor(Color(0xFF14141B)),
                            fillAlpha = 1f,
                            stroke = null,
                            strokeAlpha = 1f,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // Starts at the left point (0, 12) and runs clockwise through top,
                            // right and bottom, ending where it began.
                            moveTo(0f, 12f)
                            curveTo(0f, 5.373f, 5.373f, 0f, 12f, 0f)
                            verticalLineTo(0f)
                            curveTo(18.627f, 0f, 24f, 5.373f, 24f, 12f)
                            verticalLineTo(12f)
                            curveTo(24f, 18.627f, 18.627f, 24f, 12f, 24f)
                            verticalLineTo(24f)
                            curveTo(5.373f, 24f, 0f, 18.627f, 0f, 12f)
                            verticalLineTo(12f)
                            close()
                        }
                        // Middle layer: a filled outline in a second opaque color over the disk;
                        // with a single subpath nothing in it cancels.
                        path(
                            fill = SolidColor(Color(0xFFFEDC00)),
                            fillAlpha = 1f,
                            stroke = null,
                            strokeAlpha = 1f,
                            strokeLineWidth = 0f,
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Miter,
                            pathFillType = PathFillType.NonZero
                        ) {
                            moveTo(11.708f, 6.177f)
                            curveTo(11.737f, 6.125f, 11.779f, 6.082f, 11.83f, 6.051f)
                            curveTo(11.882f, 6.021f, 11.94f, 6.005f, 12f, 6.005f)
                            curveTo(12.06f, 6.005f, 12.118f, 6.021f, 12.17f, 6.051f)
                            curveTo(12.221f, 6.082f, 12.263f, 6.125f, 12.292f, 6.177f)
                            lineTo(14.26f, 9.913f)
                            curveTo(14.307f, 10f, 14.372f, 10.075f, 14.452f, 10.133f)
                            curveTo(14.531f, 10.191f, 14.622f, 10.231f, 14.719f, 10.25f)
                            curveTo(14.816f, 10.269f, 14.915f, 10.266f, 15.011f, 10.242f)
                            curveTo(15.106f, 10.217f, 15.195f, 10.172f, 15.271f, 10.109f)
                            lineTo(18.122f, 7.667f)
                            curveTo(18.177f, 7.622f, 18.244f, 7.596f, 18.315f, 7.593f)
                            curveTo(18.385f, 7.589f, 18.455f, 7.607f, 18.514f, 7.646f)
                            curveTo(18.573f, 7.684f, 18.619f, 7.741f, 18.644f, 7.807f)
                            curveTo(18.669f, 7.872f, 18.673f, 7.945f, 18.654f, 8.013f)
                            lineTo(16.765f, 14.843f)
                            curveTo(16.726f, 14.983f, 16.643f, 15.107f, 16.528f, 15.195f)
                            curveTo(16.413f, 15.283f, 16.272f, 15.332f, 16.127f, 15.333f)
                            // horizontalLineTo keeps y at 15.333 and moves x to 7.873, giving a
                            // flat bottom edge from 16.127 to 7.873, 8.254 units wide.
                            horizontalLineTo(7.873f)
                            curveTo(7.728f, 15.332f, 7.587f, 15.283f, 7.472f, 15.195f)
                            curveTo(7.357f, 15.107f, 7.274f, 14.983f, 7.235f, 14.843f)
                            lineTo(5.347f, 8.013f)
                            curveTo(5.328f, 7.945f, 5.332f, 7.873f, 5.357f, 7.807f)
                            curveTo(5.382f, 7.741f, 5.427f, 7.685f, 5.487f, 7.647f)
                            curveTo(5.546f, 7.608f, 5.616f, 7.589f, 5.686f, 7.593f)
                            curveTo(5.756f, 7.597f, 5.824f, 7.623f, 5.879f, 7.667f)
                            lineTo(8.729f, 10.11f)
                            curveTo(8.805f, 10.173f, 8.894f, 10.218f, 8.989f, 10.242f)
                            curveTo(9.085f, 10.267f, 9.184f, 10.269f, 9.281f, 10.251f)
                            curveTo(9.378f, 10.232f, 9.469f, 10.192f, 9.548f, 10.134f)
                            curveTo(9.628f, 10.076f, 9.693f, 10.001f, 9.74f, 9.914f)
                            lineTo(11.708f, 6.177f)
                            close()
                        }
                        // Top layer: stroke only, with fill = null, so this open two-point path
                        // paints just its line, in the middle layer's color.
                        path(
                            fill = null,
                            fillAlpha = 1f,
                            stroke = SolidColor(Color(0xFFFEDC00)),
                            strokeAlpha = 1f,
                            strokeLineWidth = 1.33333f,
                            strokeLineCap = StrokeCap.Round,
                            strokeLineJoin = StrokeJoin.Round,
                            pathFillType = PathFillType.NonZero
                        ) {
                            // A horizontal line at y = 18 from x 7.333 to 16.667, 9.334 units
                            // long. Round caps add half of the 1.33333 width at each end, so the
                            // drawn bar spans about 6.667 to 17.333.
                            moveTo(7.333f, 18f)
                            horizontalLineTo(16.667f)
                        }
                    }.build().also { TariffIcons.premiumIcon = it }
                }
                // A null contentDescription marks the image as decorative for accessibility,
                // leaving the meaning to the label beside it.
                Image(imageVector = icon, contentDescription = null)
                // The label is the plan's displayName() followed by a space and a fixed word,
                // drawn in fixed white with no theme lookup.
                Text(
                    text = "${tariffType.displayName()} тариф",
                    color = Color.White,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.fontScheme().fontFamily,
                        letterSpacing = 0.sp,
                        lineHeight = 20.sp
                    )
                )
            }
        } else {
            // On this path the previous row, including the icon already chosen, stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
