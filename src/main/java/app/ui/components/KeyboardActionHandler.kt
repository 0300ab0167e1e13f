/*
 * Implements the keyboard action as a function object: it submits the current text, hides the
 * software keyboard, and marks the input as Entered.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardActionHandler(
    val onSubmit: (String) -> Unit,
    val text: String,
    val focusManager: SoftwareKeyboardController?,
    val inputState: MutableState<InputState>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSubmit(text)
        focusManager?.hide()
        // Empty text is still submitted, but it leaves inputState unchanged.
        if (text.isNotEmpty()) {
            inputState.value = InputState.Entered
        }
    }
}
