package app.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** Hint box text inviting the user to type or photograph a task. */
class HelpHintContent : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Title line first, then the body line, stacked in the caller's column.
        HintTitle("Напиши/сфоткай", composer)
        HintText("задачу и получи решение!", composer)
    }
}
