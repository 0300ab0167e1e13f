/*
 * Serves as the LazyRow content lambda in class form: it adds one lazy item per page, and each
 * item is drawn by ThumbnailItem with the shared page state and its own index.
 */
package app.gallery

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState

internal class ThumbnailRowContent(
    private val pages: List<Any>,
    private val useBitmaps: Boolean,
    private val pageState: MutableIntState,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val itemCount = pages.size
        scope.items(
            count = itemCount,
        ) { index ->
            ThumbnailItem(pages, useBitmaps, pageState, index)
        }
    }
}
