/*
 * Handles a choice by storing the GradeRequest in the shared selected-item state first. It then
 * launches ItemSelectedEffect with the overlay state on the given scope. The launch returns at
 * once, so invoke does not wait for the effect to finish.
 */
package app.booklist

import androidx.compose.runtime.MutableState
import app.model2.GradeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.u1_2

class ItemSelectHandler(
    private val scope: CoroutineScope,
    private val selectedItemState: MutableState<GradeRequest?>,
    private val overlayState: u1_2
) : (GradeRequest) -> Unit {
    override operator fun invoke(item: GradeRequest) {
        selectedItemState.value = item
        scope.launch(block = ItemSelectedEffect(overlayState))
    }
}
