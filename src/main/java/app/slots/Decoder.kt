/*
 * Declares how primitive values, inline values and structures are read back from serialized input.
 * decodeSerializableValue adds no logic of its own: it passes this decoder to the given
 * deserializer and returns the value that call produces.
 */
package app.slots

import D7.a_2
import app.types.SerialDescriptor

public interface Decoder {

    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    /** Decodes a boolean value. */
     fun g(): Boolean

    fun decodeByte(): Byte

    fun decodeChar(): Char
    fun decodeDouble(): Double

    /** Decodes an int value for [descriptor]. */
    fun d(descriptor: SerialDescriptor): Int

    fun decodeFloat(): Float

    fun decodeInline(descriptor: SerialDescriptor): Decoder

    public fun decodeInt(): Int

    fun decodeLong(): Long

    fun decodeShort(): Short

    fun decodeString(): String

    /** Decodes a boolean value. */
    fun L(): Boolean

    public fun<T>  decodeSerializableValue(deserializer: a_2<out T>): T {
        return deserializer.deserialize(this)
    }
}
