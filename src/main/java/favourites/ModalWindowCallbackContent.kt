/*
 * Draws a selectable card button in a modal window with secondary colours, whose click runs a
 * ModalWindowCallbackAction built from the view model and the given action.
 */
package favourites

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.ButtonColors
import app.ui.components.UiButtons
import j0.ModalWindowScope

@Composable
internal fun ModalWindowScope.ModalWindowCallbackContent(
    viewModel: FavouritesListViewModel,
    action: () -> Unit,
) {
    // Keyed on both arguments, so recomposition reuses the same click handler and builds a new one
    // only when either changes.
    val onClickAction = remember(viewModel, action) {
        ModalWindowCallbackAction(viewModel, action)
    }

    UiButtons.SelectableCard(
        onClick = onClickAction,
        colors = ButtonColors.Secondary,
        modifier = f_2.a,
        content = ModalWindowCallbackButtonContent,
    )
}
