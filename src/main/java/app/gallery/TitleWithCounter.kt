/*
 * Builds the top bar with showInfoDialog: its dismiss action calls onBack and its subtitle shows
 * the one-based page number out of the total, so index 0 of 5 pages reads as photo 1 of 5.
 */
package app.gallery

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import app.ui.components.showInfoDialog

@Composable
internal fun TitleWithCounter(
    onBack: () -> Unit,
    title: String,
    pages: List<Any>,
    pageState: MutableIntState,
) {
    // Reading pageState.intValue here makes this composable recompose whenever the shared index
    // changes.
    showInfoDialog(
        onDismiss = onBack,
        title = title,
        subtitle = "Фото ${pageState.intValue + 1} из ${pages.size}",
        modifier = Modifier.fillMaxWidth(),
        height = 0f,
        padding = PaddingValues(16.dp),
        spacing = 4f,
    )
}
