/*
 * Maps a ColorTransfer to the matching BT.2020 platform color space, HLG or PQ; any other value,
 * including null, yields null.
 */
package app.graphics

import android.graphics.ColorSpace
import app.color.ColorSpaceConstants
import app.color.ColorTransfer

object ColorSpaces {

    @JvmStatic
    fun toColorSpace(colorSpace: ColorTransfer?): ColorSpace? {
        return if (colorSpace == ColorSpaceConstants.hlg) {
            ColorSpace.get(ColorSpace.Named.BT2020_HLG)
        } else if (colorSpace == ColorSpaceConstants.pq) {
            ColorSpace.get(ColorSpace.Named.BT2020_PQ)
        } else {
            null
        }
    }
}
