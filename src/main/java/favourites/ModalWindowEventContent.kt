/*
 * Draws a selectable card button in a modal window that runs a ModalWindowEventAction on click,
 * using the card's default colours since none are passed.
 */
package favourites

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.UiButtons
import j0.ModalWindowScope

@Composable
internal fun ModalWindowScope.ModalWindowEventContent(
    viewModel: FavouritesListViewModel,
    action: () -> Unit,
) {
    // Rebuilt only when the view model or the action changes, so recomposition reuses the same
    // handler.
    val onClickAction = remember(viewModel, action) {
        ModalWindowEventAction(viewModel, action)
    }

    UiButtons.SelectableCard(
        onClick = onClickAction,
        modifier = f_2.a,
        content = ModalWindowEventButtonContent,
    )
}
