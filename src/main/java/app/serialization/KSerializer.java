/*
 * Reading side of a serializer: deserialize builds a T from a Decoder, and getDescriptor describes
 * the shape being read.
 */
package app.serialization;

import app.slots.Decoder;
import app.types.SerialDescriptor;

public interface KSerializer<T> {

    T deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();
}
