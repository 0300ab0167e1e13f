/*
 * Entry point that encodes one top-level object to protobuf bytes. For each call, encode builds a
 * fresh ProtobufDataEncoder over the given output and hands the object to the encoder registered
 * for its exact class. The top-level message is written as bare fields, with no tag or length
 * around it. Builder collects object and value encoders into two maps keyed by class.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class ProtobufEncoder {
  public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public ProtobufEncoder(
      final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
      final HashMap<Class<?>, ValueEncoder<?>> valueEncoders,
      final ThrowingEncoder fallbackEncoder) {
    // The maps are stored by reference, not copied.
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /** Encodes the object into a Protobuf message and write it to the output stream. */
  public final void encode(final Object object, final ByteArrayOutputStream output) throws IOException {
    // A new data encoder per call means its out field and value context are not shared between
    // calls.
    final ProtobufDataEncoder dataEncoder =
        new ProtobufDataEncoder(
            output, objectEncoders, valueEncoders, fallbackEncoder);

    // The lookup uses the exact class; a null object fails with NullPointerException at getClass.
    final ObjectEncoder objectEncoder =
        objectEncoders.get(object.getClass());

    if (objectEncoder != null) {
      objectEncoder.encode(object, dataEncoder);
    } else {
      throw new EncodingException("No encoder for " + object.getClass());
    }
  }

  /** Holds the default encoder used when no other encoder is registered. */
  public static final class Builder implements EncoderConfig<Builder> {
    public static final ThrowingEncoder DEFAULT_ENCODER = new ThrowingEncoder();

    private final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
    private final HashMap<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap<>();

    @Override
    public <U> Builder registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
      // A second registration for the same class replaces the first.
      objectEncoders.put(type, encoder);
      return this;
    }

    @Override
    public <U> Builder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
      valueEncoders.put(type, encoder);
      return this;
    }
  }
}
