package app.slots

import H7.I0_2
import app.serialization.SerializationStrategy
import app.types.SerialDescriptor

/**
 * Encoder for the elements of a structured value.
 *
 * Each element is written for the [SerialDescriptor] of the structure at a given index,
 * and the structure is finished with [endStructure].
 */
public interface CompositeEncoder {
    /**
     * Determines whether an element of [descriptor] should be serialized.
     * Returns `true` by default.
     */
    public fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean = true

    /**
     * Encodes [size] for the element at [index] of [descriptor].
     */
    public fun t(index: Int, size: Int, descriptor: SerialDescriptor)

    /**
     * Returns the [Encoder] for the inline element at [index] of [descriptor].
     */
    public fun encodeInlineElement(descriptor: I0_2, index: Int): Encoder

    /**
     * Ends the structure associated with this encoder, for example, by writing closing tokens.
     */
    public fun endStructure(descriptor: SerialDescriptor)

    // ------------- Primitive types encoding -------------

    /**
     * Encodes boolean [value] as an element of a current structure at a given [index].
     */
    public fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)

    /**
     * Encodes byte [value] as an element of a current structure at a given [index].
     */
    public fun encodeByteElement(descriptor: I0_2, index: Int, value: Byte)

    /**
     * Encodes short [value] as an element of a current structure at a given [index].
     */
    public fun encodeShortElement(descriptor: I0_2, index: Int, value: Short)

    /**
     * Encodes long [value] as an element of a current structure at a given [index].
     */
    public fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)

    /**
     * Encodes float [value] as an element of a current structure at a given [index].
     */
    public fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float)

    /**
     * Encodes double [value] as an element of a current structure at a given [index].
     */
    public fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)

    /**
     * Encodes char [value] as an element of a current structure at a given [index].
     */
    public fun encodeCharElement(descriptor: I0_2, index: Int, value: Char)

    /**
     * Encodes string [value] as an element of a current structure at a given [index].
     */
    public fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)

    /**
     * Encodes [value] with [serializer] as an element of a current structure at a given [index].
     */
    public fun <T> F(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<in T>,
        value: T
    )

    /**
     * Encodes [value] with [serializer] as an element of a current structure at a given [index].
     */
    public fun <T> e(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<in T>,
        value: T
    )
}
