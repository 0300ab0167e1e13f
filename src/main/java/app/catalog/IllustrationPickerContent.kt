package app.catalog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.components.AppButton

class IllustrationPickerContent(
    private val onSelect: (Int) -> Unit,
    private val onDismiss: MutableState<Boolean>,
    private val contentPadding: MutableIntState,

    ) {

    @Composable
    operator fun invoke(
        p1: ColumnScope
    ) {

        AppButton(
            onClick = remember(onSelect) {
                // Rebuilt only when onSelect changes. A different onDismiss or contentPadding
                // holder passed later is ignored until then. The dialog closes, then the chosen
                // task opens.
                {
                    onDismiss.value = false
                    onSelect(contentPadding.intValue)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            content = { ViewSolutionButtonContent() },
        )

    }

}
