package ralranex

import app.cache.HexDigits

/**
 * Scales down two components of a packed value by `0.5f` each.
 *
 * @return The Long value scaled down by `0.5f`.
 */
inline fun Long.half(): Long =
    packFloats(unpackFloat1(this) * 0.5f, unpackFloat2(this) * 0.5f)

/**
 * Each byte becomes two chars, high nibble first, so the output is twice the input length.
 */
fun ByteArray.toHex(): String {
    val digits = HexDigits.DIGITS
    val chars = CharArray(size * 2)
    var cnt = 0
    for (n in this) {
        // Masking maps negative bytes into 0..255. For example, -1 gives 255, which becomes
        // digits[15] twice.
        val n = n.toInt() and 0xff
        chars[cnt++] = digits[n shr 4]
        chars[cnt++] = digits[n and 0xf]
    }
    return chars.concatToString()
}
