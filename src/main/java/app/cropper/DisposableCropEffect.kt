/*
 * Calls cropper.c with S_2.d of cropper.b() and initialRect plus targetRect; disposal does
 * nothing.
 */
package app.cropper

import A0.K_2
import A0.L_2
import T0.e_2
import U0.S_2

class DisposableCropEffect(
	val cropper: F3.m_2,
	val initialRect: e_2,
	val targetRect: e_2,
) : (L_2) -> K_2 {
	override fun invoke(scope: L_2): K_2 {
		cropper.c(
			S_2.d(cropper.b(), initialRect),
			targetRect,
		)
		return NoOpDisposable()
	}
}
