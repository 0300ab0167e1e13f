/*
 * Renders one thumbnail through showImagePreview and marks it selected when its index equals the
 * shared page index; the click action is remembered per index so recompositions reuse it.
 */
package app.gallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

@Composable
internal fun ThumbnailItem(
    pages: List<Any>,
    useBitmaps: Boolean,
    pageState: MutableIntState,
    index: Int,
) {
    val page = pages[index]
    val isSelected = index == pageState.intValue
    showImagePreview(
        page = page,
        useBitmaps = useBitmaps,
        isSelected = isSelected,
        onClick = remember(index) { StateIndexAction(index, pageState) },
    )
}
