/*
 * Loops forever over pointer events in the Initial pass and reports true for non-mouse input and
 * false for mouse input, so the flag follows the latest input kind.
 */
package app.selection

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class TouchModeSelectionContinuation(
    val onSelectionChange: (Boolean) -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Initial)
            val selected = !isMouseEvent(event)
            this.onSelectionChange(selected)
        }
    }
}
