/*
 * Returns the same cropRect for any coordinates, ignoring its argument.
 */
package app.cropper

import T0.e_2
import k1.u_2

class CropRectProvider(val cropRect: e_2) : (u_2) -> e_2 {
	override fun invoke(coordinates: u_2): e_2 = cropRect
}
