/*
 * Wraps the packed value from newSize.a() in n_2 and stores it in sizeState.
 */
package app.cropper

import A0.p0_2
import L1.n_2
import k1.u_2

class SizeStateUpdater(
	val sizeState: p0_2<n_2>
) : (u_2) -> Unit {

	override fun invoke(newSize: u_2) {
		val packedSize = newSize.a()
		val size = n_2(packedSize)
		sizeState.value = size
	}
}
