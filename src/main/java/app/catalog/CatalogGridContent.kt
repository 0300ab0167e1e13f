/*
 * Builds the grid's content. When invoked on a LazyGridScope, it adds one cell per task in list
 * order, and each cell hands its task back through itemContent when clicked.
 */
package app.catalog

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.ChipSurface
import palette.AppColors

class CatalogGridContent (
    private val items: List<TaskUiModel>,
    private val itemContent: (TaskUiModel) -> Unit
) : (LazyGridScope) -> Unit {

    override fun invoke(p1: LazyGridScope) {

        // Grid items keyed by task id
        p1.items(items.size, key = { TaskIdExtractor()(items[it]) }) { index -> TaskItemContent(items[index], itemContent) }
    }
}

/** A task's cell: its title; viewed tasks are tinted, tasks not open for viewing greyed. */
@Composable
private fun TaskItemContent(item: TaskUiModel, onClick: (TaskUiModel) -> Unit) {
    // The two flags are independent: a viewed task can still be greyed, and the click fires
    // whether or not the task is open for viewing.
    ChipSurface(
        modifier = Modifier.fillMaxWidth().clickable { onClick(item) },
        shape = RoundedCornerShape(8.dp),
        color = if (item.isViewed) AppColors.lightBlue else AppColors.cardSurface,
        contentColor = if (item.isAvailableForView) AppColors.text else AppColors.hint,
    ) {
        Box(Modifier.fillMaxWidth().padding(vertical = 12.dp, horizontal = 4.dp), contentAlignment = Alignment.Center) {
            Text(item.title, textAlign = TextAlign.Center)
        }
    }
}
