/*
 * Shows a titled video section with source chips, and below them only the videos from the chosen
 * source. The selected source lives in a MutableState owned by the caller. A chip click writes to
 * it, and the next recomposition filters the list again. Taps on a video are passed to
 * onVideoClick.
 */
package feature.task

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.textstyle.AppTheme
import app.ui.textstyle.fonts
import uikit.SelectableChip
import video.Video
import video.VideoSource

@Composable
internal fun TabSelectorContent(
    contentPadding: PaddingValues,
    spacing: Dp,
    title: String,
    videos: ArrayList<Video>,
    sources: List<VideoSource>,
    selectedSource: MutableState<VideoSource>,
    onVideoClick: (Video) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        Text(
            text = title,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.fonts.main,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            ),
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Draws one chip per entry in sources. A chip counts as selected when its source
            // equals the current state, so any duplicate entries would all show as selected.
            sources.forEach { source ->
                SelectableChip(
                    selected = source == selectedSource.value,
                    onClick = { selectedSource.value = source },
                    text = when (source) {
                        VideoSource.VK -> "VK video"
                        VideoSource.YOUTUBE -> "Youtube"
                    },
                )
            }
        }
        // Filtering runs on each recomposition. If no video matches the selected source, nothing
        // is drawn below the chips. VideoItem gets only the click handler and no video data.
        videos.filter { it.source == selectedSource.value }.forEach { video ->
            VideoItem(onClick = { onVideoClick(video) })
        }
    }
}
