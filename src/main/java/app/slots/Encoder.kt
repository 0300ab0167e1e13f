package app.slots

import A0.v1_2
import app.serialization.SerializationStrategy
import app.types.SerialDescriptor

public interface Encoder {

     fun encodeBoolean(value: Boolean)

    fun encodeByte(value: Byte)

     fun encodeChar(value: Char)

    fun encodeDouble(value: Double)

     fun encodeEnum(descriptor: SerialDescriptor, index: Int)

    fun encodeFloat(value: Float)

    fun encodeInline(descriptor: SerialDescriptor): Encoder

     fun encodeInt(value: Int)

     fun encodeLong(value: Long)

     fun encodeNull()

    fun encodeShort(value: Short)

     fun encodeString(value: String)

    /** Begins a structure for [descriptor]; by default delegates to [c]. */
    public fun N(descriptor: SerialDescriptor): CompositeEncoder {
        return c(descriptor)
    }
    val serializersModule: v1_2

    /** Begins a structure for [descriptor] and returns the encoder for its elements. */
    fun c(descriptor: SerialDescriptor): CompositeEncoder
    /**
     * The serializer receives this encoder, so nested values are written back through the same
     * encoder and its state.
     */
    public   fun <T > encodeSerializableValue(serializer: SerializationStrategy<in T>, value: T) {
        serializer.serialize(this, value)
    }
}
