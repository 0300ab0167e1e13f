/*
 * Holds a 128-bit identifier as two signed longs, orders it as two unsigned halves with the high
 * half first, compares it half by half, and prints it as five dash-separated groups that HexWriter
 * writes into a 36-byte buffer.
 */
package app.security

import app.util.HexWriter
import java.io.Serializable

/**
 * An immutable 128-bit identifier held as two 64-bit halves.
 */
class Uuid(
    val mostSignificantBits: Long,
    val leastSignificantBits: Long,
) : Comparable<Uuid>, Serializable {

    companion object {
        /**
         * The nil UUID constant is a special UUID that has all 128 bits set to zero.
         */
        val ZERO: Uuid = Uuid(0L, 0L)
    }

    // Both halves are compared as unsigned values
    override fun compareTo(other: Uuid): Int {
        // Flipping the sign bit maps unsigned order onto signed order: -1L becomes Long.MAX_VALUE
        // and sorts above 1L, which becomes Long.MIN_VALUE + 1; the low halves decide only when
        // the high halves match.
        return if (mostSignificantBits != other.mostSignificantBits)
            java.lang.Long.compare(mostSignificantBits xor Long.MIN_VALUE, other.mostSignificantBits xor Long.MIN_VALUE)
        else
            java.lang.Long.compare(
                leastSignificantBits xor Long.MIN_VALUE,
                other.leastSignificantBits xor Long.MIN_VALUE
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return mostSignificantBits == other.mostSignificantBits &&
            leastSignificantBits == other.leastSignificantBits
    }

    /**
     * This matches equals, since equal halves give equal hashes, but swapped halves such as (a, b)
     * and (b, a) hash alike.
     */
    override fun hashCode(): Int = (mostSignificantBits xor leastSignificantBits).hashCode()

    override fun toString(): String {
        // Dashes at indexes 8, 13, 18 and 23 split the 36 bytes into groups of 8, 4, 4, 4 and 12
        // characters.
        val bytes = ByteArray(36)
        HexWriter.write(mostSignificantBits, bytes, 0, 0, 4)
        bytes[8] = '-'.code.toByte()
        HexWriter.write(mostSignificantBits, bytes, 9, 4, 6)
        bytes[13] = '-'.code.toByte()
        HexWriter.write(mostSignificantBits, bytes, 14, 6, 8)
        bytes[18] = '-'.code.toByte()
        HexWriter.write(leastSignificantBits, bytes, 19, 0, 2)
        bytes[23] = '-'.code.toByte()
        HexWriter.write(leastSignificantBits, bytes, 24, 2, 8)
        return bytes.decodeToString()
    }
}
