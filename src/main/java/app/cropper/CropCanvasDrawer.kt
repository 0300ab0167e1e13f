/*
 * Draws nothing unless an overlay is present. It draws the overlay image under matrix, fills
 * clipPath with painter.d(), then has painter draw over bounds.
 */
package app.cropper

import R5.Z6_2
import T0.e_2
import U0.W_2

class CropCanvasDrawer(
	val overlay: E3.c_2?,
	val painter: D3.l_2,
	val matrix: FloatArray,
	val clipPath: W_2,
	val bounds: e_2
	) : (W0.d_2) -> Unit {

	override fun invoke(scope: W0.d_2) {
		if (overlay != null) {
			val info = overlay.a
			val image = overlay.b
			// Draw the image under the transform matrix.
			val imageContext = scope.W0()
			val imageSize = imageContext.d()
			imageContext.a().k()
			// On failure Z6_2.c restores the context before rethrowing; on success r() and h()
			// restore it.
			try {
				imageContext.a.g(matrix)
				W0.d_2.f0(scope, image, 0L, 0L, info.b.c(), info.b.b(), 0.0f, null, null, 0, 0, 998)
			} catch (e: Throwable) {
				Z6_2.c(imageContext, imageSize)
				throw e
			}
			imageContext.a().r()
			imageContext.h(imageSize)
			// Fill the area clipped by the crop path.
			val clipContext = scope.W0()
			val clipSize = clipContext.d()
			clipContext.a().k()
			try {
				clipContext.a.a(clipPath, 0)
				W0.d_2.q0(scope, painter.d(), 0L, 0L, 0.0f, null, 126)
			} finally {
				Z6_2.c(clipContext, clipSize)
			}

			painter.c(scope, bounds)
		}
	}
}
