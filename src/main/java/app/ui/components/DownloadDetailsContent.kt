/*
 * Renders a download's detail block: a top row pairs a 100×142 dp cover, optionally badged, with a
 * column of tasks, title, an upload-size line and a bottom summary, and below it sits a grid of
 * path chips. It keeps no state of its own, and its only outputs are onAction, handed to
 * BookSummary, and onItemSelected, fired with a chip's full path.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme

@Composable
fun DownloadDetailsContent(contentPadding: PaddingValues, spacing: Dp, pathGroups: List<String>, inputValue: String, showProgress: Boolean,
                                         label: String, suggestions: List<String>, title: String, sizeBytes: Long,
                                         caption: String, hint: String, enabled: Boolean,
                                         onAction: () -> Unit,
                                         onItemSelected: (String) -> Unit
                                         ) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val shape = RoundedCornerShape(4.dp)
            // The Box is clipped with the same shape that is passed to CoverImage, so the badge is
            // cut to the rounded corners too. Children drawn later in a Box sit on top, so
            // CrownBadge overlays the cover.
            Box(
                modifier = Modifier.clip(shape).size(100.dp, 142.dp)
            ) {
                CoverImage(Modifier.fillMaxSize(), true, shape, inputValue)
                if (showProgress) {
                    CrownBadge()
                }
            }

            // The column's height is fixed at 142 dp to match the cover. This gives the weighted
            // Spacer below a bounded height to fill, so BookSummary lines up with the cover's
            // bottom edge.
            Column(
                modifier =
                    Modifier.height(142.dp).wrapContentWidth()
            ) {
                FavouriteTasks(label, suggestions)

                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    title,
                    color = Color(0xFF505050),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTheme.typography.primaryFont,
                        letterSpacing = 0.sp,
                        lineHeight = 18.sp
                    )
                )
                // Both the size line and its spacer are skipped when sizeBytes is zero.
                if (sizeBytes > 0L) {
                    Spacer(modifier = Modifier.height(8.dp))
                    val formattedSize = if (sizeBytes < 0L) {
                        "0 Б"
                    } else {
                        val units = listOf("Б", "Кб", "Мб", "Гб", "Тб")
                        var sizeInDouble = sizeBytes.toDouble()
                        var index = 0

                        // Divides by 1024 until the value is under 1024 or the last unit is
                        // reached. For example, 1536 becomes 1.5 at index 1, and 2048 becomes 2.0
                        // at index 1.
                        while (sizeInDouble >= 1024.0 && index < units.size - 1) {
                            sizeInDouble /= 1024
                            index++
                        }

                        (if (sizeInDouble % 1 == 0.0) {
                            // Whole values drop the decimal part, so 2048 shows as "2" with the
                            // second unit label. A value such as 1.5 takes the formatted branch
                            // instead.
                            sizeInDouble.toInt().toString()
                        } else {
                            // The default locale may use a comma as the decimal separator
                            "%.1f".format(sizeInDouble).replace(",", ".")
                        }) + " " + units[index]
                    }

                    val uploadText = "Загружено: $formattedSize"
                    Text(
                        uploadText,
                        color = Color(0xFF0088FF),
                        style = AppTheme.typography.caption
                    )
                }

                // Takes all the height left in the 142 dp column, which pushes BookSummary to the
                // bottom.
                Spacer(Modifier.weight(1f))
                BookSummary(caption, hint, enabled, onAction)
            }
        }

        // With no paths the grid is omitted, so the outer column adds no 12 dp gap after the top
        // row.
        if (pathGroups.isNotEmpty())
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Groups paths four per row, so six paths give one row of four and one row of two.
                pathGroups.chunked(4).forEach { row ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        row.forEach { path ->
                            // Only the last path segment is shown
                            val name = path.split("/").last()
                            // weight(1f) splits each row's width equally among its chips, so chips
                            // in a shorter last row come out wider. The click passes the full
                            // path, not the shown name.
                            PathChip(
                                Modifier.weight(1f),
                                name,
                                { onItemSelected(path) }
                            )

                        }
                    }
                }
            }
    }
}
