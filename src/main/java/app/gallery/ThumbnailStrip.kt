/*
 * Shows a bottom strip of thumbnails on a half-transparent black bar, laid out as a padded LazyRow
 * with 8 dp gaps whose content comes from ThumbnailRowContent.
 */
package app.gallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun ThumbnailStrip(
    pages: List<Any>,
    useBitmaps: Boolean,
    pageState: MutableIntState,
) {
    // An empty or single-page list shows no strip, since there is nothing to switch to.
    if (pages.size <= 1) return

    val background = Color.Black.copy(alpha = 0.5f)
    val arrangement = Arrangement.spacedBy(8.dp)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(8.dp),
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement,
            content = remember(pages, useBitmaps) { ThumbnailRowContent(pages, useBitmaps, pageState) },
        )
    }
}
