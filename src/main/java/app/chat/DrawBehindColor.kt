package app.chat

import W0.d_2

/**
 * Draws a vertical line at x = 0, 2 units wide, from the top down to the draw area's height, using
 * color.
 */
class DrawBehindColor(
    @JvmField val color: Long,
) : (d_2) -> Unit {
    override fun invoke(drawBehind: d_2) {
        val strokeWidth = drawBehind.U0(2)
        val zeroBits = 0.0f.toRawBits().toLong()
        // Packed offsets: x in the high 32 bits, y in the low 32 bits
        val start = (0.0f.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
        // The low 32 bits of the packed size hold the height as raw float bits.
        val height = Float.fromBits((drawBehind.B() and 0xffffffffL).toInt())
        val end = (0.0f.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

        d_2.Z(drawBehind, color, start, end, strokeWidth, 496)
    }
}
