package app.catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.chat.GuardedAction
import app.ui.components.UiButtons

class IllustrationPickerContent(
    private val onSelect: (TopicContentType) -> Unit,
    private val onDismiss: MutableState<Boolean>,
    private val contentPadding: MutableIntState,

    ) : @Composable (j0.r_2) -> Unit {

    @Composable
    override fun invoke(
        p1: j0.r_2
    ) {

        UiButtons.SelectableCard(
            onClick = remember(onSelect) {
                // Rebuilt only when onSelect changes. A different onDismiss or contentPadding
                // holder passed later is ignored until then.
                GuardedAction(onSelect, onDismiss, contentPadding)
            },
            modifier = Modifier.fillMaxWidth(),
            content = ComposableSingletons.IllustrationPickerContent_fourth,
        )

    }

}
