/*
 * Draws a selectable card button with secondary colours in a modal window, whose click runs a
 * ModalWindowClickAction bound to the view model.
 */
package favourites

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.ButtonColors
import app.ui.components.UiButtons
import j0.ModalWindowScope

@Composable
internal fun ModalWindowScope.ModalWindowContent(viewModel: FavouritesListViewModel) {
    // Keyed on the view model, so the click handler keeps its identity across recompositions until
    // the view model changes.
    val onClickAction = remember(viewModel) {
        ModalWindowClickAction(viewModel)
    }

    UiButtons.SelectableCard(
        onClick = onClickAction,
        colors = ButtonColors.Secondary,
        modifier = f_2.a,
        content = ModalWindowButtonContent,
    )
}
