/*
 * Installs the touch-mode loop in a pointer event scope and hands it the callback that receives
 * each event's non-mouse flag.
 */
package app.selection

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TouchModeSelectionInput(
    val onSelectionChange: (Boolean) -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope(TouchModeSelectionContinuation(onSelectionChange))
    }
}
