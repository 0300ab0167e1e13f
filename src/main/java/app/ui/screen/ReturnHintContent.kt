package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/** Hint box text inviting the user to come back to previous questions. */
@Composable
fun ReturnHintContent() {
        // Title line first, then the body line, as in the other hint contents.
        HintTitle("Возвращайся")
        HintText("к прошлым вопросам")
    }
