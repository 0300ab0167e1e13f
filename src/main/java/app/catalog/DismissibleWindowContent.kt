package app.catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.ButtonColors as ButtonStyle
import app.ui.components.UiButtons

/**
 * A secondary-style card that, when clicked, runs the dismiss action on the shared flag.
 */
class DismissibleWindowContent (
    private val onDismiss: MutableState<Boolean>
) : @Composable (j0.r_2) -> Unit {

    @Composable
    override fun invoke(p1: j0.r_2) {

        UiButtons.SelectableCard(
            onClick = remember {
                // Remembered without keys, so a different onDismiss holder passed later is never
                // picked up.
                DismissAction(onDismiss)
            },
            modifier = Modifier.fillMaxWidth(),
            content = ComposableSingletons.DismissibleWindowContent_third,
            style = ButtonStyle.Secondary,
        )
    }

}
