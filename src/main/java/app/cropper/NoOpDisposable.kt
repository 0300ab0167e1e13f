package app.cropper

import A0.K_2

/**
 * Returned by effects that have nothing to undo on dispose.
 */
class NoOpDisposable : K_2 {
	// Nothing to release.
	override fun a() {
	}
}
