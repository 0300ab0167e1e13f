/*
 * Computes the next crop rectangle from proposed bounds and stores it in cropState.c. It reads the
 * previous rect from cropState.c, the limit rect from cropState.d and a drag flag from
 * cropState.g. A proposal whose size matches the old one goes through F3.k_2.c with the limits. A
 * resize while dragging keeps the old proportions; otherwise each edge is clamped to the limits.
 */
package app.cropper

import C1.o_2
import T0.e_2
import kotlin.math.abs
import kotlin.math.sqrt

class CropBoundsUpdater(val cropState: D3.k_2) : (e_2) -> Unit {
	override fun invoke(newBounds: e_2) {
		val old = cropState.c.value as e_2
		val bounds = cropState.d.value as e_2
		val dragging = cropState.g.value as Boolean
		// The size counts as unchanged when width and height each differ from the old rect by at
		// most the small tolerance.
		val newRect = if (abs(newBounds.c - newBounds.a - (old.c - old.a)) <= 0.00024414062f && abs(
				newBounds.d - newBounds.b - (old.d - old.b)
			) <= 0.00024414062f
		) {
			F3.k_2.c(newBounds, bounds)
		} else {
			var rect: e_2
			if (dragging) {
				// Keep the new area but restore the old aspect ratio.
				val newPacked = newBounds.d()
				val oldPacked = old.d()
				val newWidth = Float.fromBits((newPacked shr 32).toInt())
				val newHeight = Float.fromBits((newPacked and 4294967295L).toInt())
				val newArea = newHeight * newWidth
				val oldWidth = Float.fromBits((oldPacked shr 32).toInt())
				val scaledArea = oldWidth * newArea
				val oldHeight = Float.fromBits((oldPacked and 4294967295L).toInt())
				// Old 200x100 and new 150x150 give area 22500, so width sqrt(45000)≈212.13 and
				// height sqrt(11250)≈106.07 keep the area and the 2:1 ratio.
				val scaledWidth = sqrt(scaledArea / oldHeight)
				val scaledHeight = sqrt(oldHeight * newArea / oldWidth)
				// Packs the width into the high 32 bits and the height into the low 32 bits,
				// matching how the sizes were unpacked above.
				val scaledSize = (scaledWidth.toRawBits().toLong() shl 32) or (scaledHeight.toRawBits().toLong() and 4294967295L)
				rect = F3.k_2.h(newBounds, old, scaledSize)
				val left = rect.a
				val top = rect.b
				val right = rect.c
				val bottom = rect.d
				val width = right - left
				val height = bottom - top
				val ratios = floatArrayOf((bounds.d - top) / height, (right - bounds.a) / width, (bottom - bounds.b) / height)
				val fitScale = o_2.e(ratios, (bounds.c - left) / width)
				// The negated test also rescales when fitScale is NaN, not only when it is below
				// 1.
				if (!(fitScale >= 1.0f)) {
					rect = F3.k_2.h(rect, old, T0.i_2.f(fitScale, rect.d()))
				}
			} else {
				// Each edge that falls outside bounds is replaced by the matching edge of bounds.
				val left = if (newBounds.a < bounds.a) {
					bounds.a
				} else {
					newBounds.a
				}
				val right = if (newBounds.c > bounds.c) {
					bounds.c
				} else {
					newBounds.c
				}
				val top = if (newBounds.b < bounds.b) {
					bounds.b
				} else {
					newBounds.b
				}
				rect = e_2(
					left,
					top,
					right,
					if (newBounds.d > bounds.d) {
						bounds.d
					} else {
						newBounds.d
					},
				)

			}

			// When rect.g() holds, rect is rebuilt from a 1x1 packed size against the old rect and
			// passed through F3.k_2.c with the limits.
			if (rect.g()) {
				val unitScale =
					(1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 4294967295L)
				rect = F3.k_2.c(F3.k_2.h(rect, old, unitScale), bounds)
			}
			rect
		}
		cropState.c.value = newRect
	}
}
