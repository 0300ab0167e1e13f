/*
 * Stores two floats in one Long, x in the high 32 bits and y in the low 32 bits, and interpolates
 * both halves at once.
 */
package ralranex

import androidx.compose.ui.util.lerp
import java.util.NoSuchElementException

inline fun packFloats(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong() shl 32
    // Masking drops the sign extension from toLong, which would otherwise set every high bit
    // whenever y's raw bits are negative.
    val yBits = y.toRawBits().toLong() and 0xFFFFFFFF
    return xBits or yBits
}

inline fun unpackFloat1(value: Long) = Float.fromBits((value shr 32).toInt())
inline fun unpackFloat2(value: Long) = Float.fromBits((value and 0xFFFFFFFF).toInt())

fun lerp(start: Long, stop: Long, fraction: Float) = packFloats(
    lerp(unpackFloat1(start), unpackFloat1(stop), fraction),
    lerp(unpackFloat2(start), unpackFloat2(stop), fraction)
)

fun failNoSuchElement(message: String): Nothing {
    throw NoSuchElementException(message)
}

fun failIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun failIndexOutOfBounds(message: String): Nothing {
    throw IndexOutOfBoundsException(message)
}
