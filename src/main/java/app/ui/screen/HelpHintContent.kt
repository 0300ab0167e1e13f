package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/** Hint box text inviting the user to type or photograph a task. */
@Composable
fun HelpHintContent() {
        // Title line first, then the body line, stacked in the caller's column.
        HintTitle("Напиши/сфоткай")
        HintText("задачу и получи решение!")
    }
