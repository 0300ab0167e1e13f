/*
 * Records a node's laid-out width and height into shared float states on every layout pass. While
 * the applied flag is false and the width is positive, it also sets the zoom scale to targetScale
 * divided by width, clamped to 1..5, and then raises the flag so this happens once until the flag
 * is cleared.
 */
package app.gallery

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class FitScaleListener(
    private val targetScale: Float,
    private val widthState: MutableFloatState,
    private val heightState: MutableFloatState,
    private val scaleApplied: MutableState<Boolean>,
    private val scaleState: MutableFloatState,
) : (LayoutCoordinates) -> Unit {

    override fun invoke(layout: LayoutCoordinates) {
        val w = layout.size.width.toFloat()
        val h = layout.size.height.toFloat()
        widthState.floatValue = w
        heightState.floatValue = h
        if (!scaleApplied.value && w > 0) {
            // With targetScale 1080 and width 540, fitScale is 2; with width 2000 it would be
            // 0.54, so it is raised to 1.
            val fitScale = (targetScale / w).coerceIn(1f, 5f)
            scaleState.floatValue = fitScale
            scaleApplied.value = true
        }
    }
}
