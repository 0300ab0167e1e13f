/*
 * Draws a selectable card button in a modal window that runs a ModalWindowFillClickAction on
 * click, with the card's default colours.
 */
package favourites

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.UiButtons
import j0.ModalWindowScope

@Composable
internal fun ModalWindowScope.ModalWindowFillContent(
    viewModel: FavouritesListViewModel,
    action: () -> Unit,
) {
    // Remembered per view model and action pair, so the handler survives recomposition unchanged.
    val onClickAction = remember(viewModel, action) {
        ModalWindowFillClickAction(viewModel, action)
    }

    UiButtons.SelectableCard(
        onClick = onClickAction,
        modifier = f_2.a,
        content = ModalWindowFillButtonContent,
    )
}
