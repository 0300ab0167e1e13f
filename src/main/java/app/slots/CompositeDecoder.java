/*
 * Decoding interface for composite values. Each read takes the descriptor of the enclosing
 * structure and an element index, and returns that element as a primitive, a string, a value built
 * by a deserializer, or a nested Decoder.
 */
package app.slots;

import A0.SerializersModule;

import D7.DeserializationStrategy;

import F7.SerialDescriptor;

import H7.I0_2;

public interface CompositeDecoder {
    SerializersModule getSerializersModule();

    void skipGroup(SerialDescriptor serialDescriptor);

    /**
     * The byte, short and char reads and readObject take an I0_2, while the other reads take a
     * SerialDescriptor.
     */
    byte readByte(I0_2 serialDescriptor, int i);

    boolean readBoolean(SerialDescriptor serialDescriptor, int i);

    short readShort(I0_2 serialDescriptor, int i);

    char readChar(I0_2 serialDescriptor, int i);

    int readInt(SerialDescriptor serialDescriptor, int i);

    long readLong(SerialDescriptor serialDescriptor, int i);

    float readFloat(SerialDescriptor serialDescriptor, int i);

    double readDouble(SerialDescriptor serialDescriptor, int i);

    String readString(SerialDescriptor serialDescriptor, int i);

    <T> T readSerializableElement(SerialDescriptor serialDescriptor, int i, DeserializationStrategy<? extends T> deserializer, T t);

    int groupKey(SerialDescriptor serialDescriptor);

    <T> T readNullableSerializableElement(SerialDescriptor serialDescriptor, int i, DeserializationStrategy<? extends T> deserializer, T t);

    Decoder readObject(I0_2 serialDescriptor, int i);
}
