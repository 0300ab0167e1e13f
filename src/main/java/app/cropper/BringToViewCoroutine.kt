/*
 * Suspending callback that passes newBounds to cropper.f with targetRect, swapping its coordinates
 * first when imgTransform.a is a quarter turn (-90 normalises to 270).
 */
package app.cropper

import T0.e_2
import job.support.G_2

class BringToViewCoroutine(
	val cropper: F3.m_2,
	val newBounds: e_2,
	val imgTransform: D3.s_2,
	val targetRect: e_2,
) : suspend (G_2) -> Unit {
	override suspend fun invoke(scope: G_2) {
		var rect = newBounds
		// Quarter turns swap the horizontal and vertical edges.
		if ((imgTransform.a + 360) % 360 in listOf(90, 270)) {
			rect = e_2(newBounds.b, newBounds.a, newBounds.d, newBounds.c)
		}
		cropper.f(rect, targetRect)
	}
}
