package app.catalog

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The cell count always equals items.size. The list is fixed when this is constructed.
 */
class CatalogGridContent (
    private val items: List<TaskUiModel>,
    private val itemContent: (Int) -> Unit
) : (LazyGridScope) -> Unit {

    override fun invoke(p1: LazyGridScope) {

        // Grid items keyed by task id
        p1.c(items.size, ButtonUpdate(TaskIdExtractor(), items), TaskContentType(ButtonContent,  items), composableLambdaInstance(699646206, true, TaskItemContent(items,  itemContent)))
    }
}
