/*
 * Builds a rounded-rectangle path that fills the given rect, with a corner radius scaled to the
 * rect's shorter side.
 */
package ui.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import kotlin.math.abs
import kotlin.math.min

internal class RoundRectCropShape : ResultCreator {
    override fun createResult(rect: Rect): Path {
        // abs keeps the size positive even when the rect's edges are reversed. Example: a 200 by
        // 100 rect gives minSize 100, so the corner radius is 15.
        val minSize = min(abs(rect.right - rect.left), abs(rect.bottom - rect.top))
        // Corner radius is 15 percent of the shorter side
        val cornerPx = (minSize * 15 / 100f).toFloat()

        return Path().apply {
            addRoundRect(
                RoundRect(rect, CornerRadius(cornerPx))
            )
        }
    }

    /**
     * Any two instances compare equal, and the constant hashCode matches that.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundRectCropShape) return false
        return true
    }

    override fun hashCode(): Int = 15.hashCode()

    override fun toString(): String = "RoundRectCropShape(cornersPercent=15)"
}
