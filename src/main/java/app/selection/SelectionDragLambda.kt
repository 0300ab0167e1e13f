/*
 * Sends a drag change for one selection handle to the state; if the state accepts it, the change
 * is consumed and the shared flag is set to true.
 */
package app.selection

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class SelectionDragLambda(
    val state: SelectionState,
    val handle: SelectionHandle,
    val consumed: Ref.BooleanRef,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        if (state.onDrag(change.position, handle)) {
            change.consume()
            consumed.element = true
        }
    }
}
