/*
 * Writing side of a serializer: serialize writes a T through an Encoder, shaped by getDescriptor.
 */
package app.serialization;

import app.slots.Encoder;
import app.types.SerialDescriptor;

public interface SerializationStrategy<T> {

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, T t);
}
