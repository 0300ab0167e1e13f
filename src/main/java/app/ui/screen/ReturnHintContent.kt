package app.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/** Hint box text inviting the user to come back to previous questions. */
class ReturnHintContent : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Title line first, then the body line, as in the other hint contents.
        HintTitle("Возвращайся", composer)
        HintText("к прошлым вопросам", composer)
    }
}
