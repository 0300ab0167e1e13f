/*
 * Layout callback that stores the measured size of the node it is attached to in shared state, so
 * composables reading it recompose.
 */
package bookdetail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class SizeReporter(
    private val sizeState: MutableState<IntSize?>,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        sizeState.value = coordinates.size
    }
}
