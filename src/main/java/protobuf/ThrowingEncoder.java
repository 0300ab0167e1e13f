/*
 * Encoder that always throws EncodingException naming the object's canonical class;
 * ProtobufEncoder takes it as the fallback encoder.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/** An encoder that always throws an exception */
public final class ThrowingEncoder implements ObjectEncoder {
  @Override
  public final void encode(final Object obj, final Object ctx) {
    throw new EncodingException(
        "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
