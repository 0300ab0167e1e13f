/*
 * Renders two labelled rows, one for the downloaded-textbook directory stats and one for today's
 * premium task count. While the stats load, shimmer boxes stand in for the two formatted values.
 * Once loading ends, the second and third parts of the formatDirectoryStats result replace them.
 */
package app.tariff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.format.formatDirectoryStats
import app.ui.modifier.shimmerEffect as shimmer
import app.ui.textstyle.AppTheme
import app.ui.textstyle.fonts

@Composable
fun ProfileStatsContent(
    modifier: PaddingValues,
    spacing: Dp,
    state: DownloadedBooksState,
    tasksToday: String
) {
    // The PaddingValues parameter is applied as padding around the full-width column, and spacing
    // separates the two rows.
    Column(
        modifier = Modifier.fillMaxWidth().padding(modifier),
        verticalArrangement = Arrangement.spacedBy(spacing)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "Скачано учебников: ",
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppTheme.fonts.fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 18.sp
                )
            )
            // A 20 dp square shimmer holds the place of the inline value until isLoading turns
            // false.
            if (state.isLoading) {
                // Placeholder while the stats are loading
                Box(modifier = Modifier.size(20.dp).shimmer())
            } else {
                // Only the second element of the formatted result is shown beside the label; the
                // third element goes to the far end of the same row.
                Text(
                    text = formatDirectoryStats(state.dirStats).second,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppTheme.typography.fontFamily,
                        letterSpacing = 0.sp,
                        lineHeight = 20.sp
                    )
                )
            }
            // The weighted spacer takes all leftover row width, which pushes the third part, or
            // its shimmer, to the right edge.
            Spacer(Modifier.weight(1f))
            if (state.isLoading) {
                // This wider 70 by 20 dp shimmer stands in for the right-hand text while loading.
                Box(modifier = Modifier.width(70.dp).height(20.dp).shimmer())
            } else {
                Text(text = formatDirectoryStats(state.dirStats).third)
            }
        }
        // Bottom alignment lines up the 14 sp label and the 16 sp value along their lower edges
        // instead of centring them.
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = "Премиум задания сегодня: ",
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppTheme.typography.fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 18.sp
                )
            )
            Text(
                text = tasksToday,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = AppTheme.typography.fontFamily,
                    letterSpacing = 0.sp,
                    lineHeight = 20.sp
                )
            )
        }
    }
}
