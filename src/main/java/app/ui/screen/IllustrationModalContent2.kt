/*
 * Draws the illustration modal's single secondary button, whose action is a DismissAction built
 * from the view model with argument 0.
 */
package app.ui.screen

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.ButtonColors
import app.ui.components.UiButtons
import app.ui.modal.IllustrationModalWindow

class IllustrationModalContent2(
    private val viewModel: AssistantViewModel
) {
    @Composable
    operator fun invoke(
        window: IllustrationModalWindow
    ) {

        // remember, keyed on the view model, keeps one action across recompositions and builds a
        // new one only when a different view model is passed.
        val onDeleteImage = remember(viewModel) {
            DismissAction(viewModel, 0)
        }

        UiButtons.Buttons(
            action = onDeleteImage,
            style = ButtonColors.Secondary,
            spacer = f_2.a,
            customShape = AiComposables.illustrationContent
        )
    }
}
