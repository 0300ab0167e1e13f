/*
 * Writes objects as protobuf binary to an output stream, serving as the ObjectEncoderContext that
 * registered encoders call back into. Each field is written as a tag and then a payload. The tag
 * is the field number, taken from the descriptor's Protobuf annotation, shifted left three bits
 * and combined with a wire type. Strings, numbers, booleans, byte arrays, collections and maps are
 * handled here. Other types go, in turn, to an encoder registered for their exact class, then to
 * HasNumber or enum handling, then to the fallback encoder. Nested messages are written through
 * encodeNested, which swaps the shared out field while it measures them.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import util.AnnotationMap;
import util.Maps;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
  @SuppressWarnings("CharsetObjectCanBeUsed")
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Field 1 of a map entry, used by MapEntryEncoder for the key.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR =
      new FieldDescriptor(
          "key", Maps.unmodifiable(AnnotationMap.of(Protobuf.class, new ProtobufTag(1))));
  /**
   * Field 2 of a map entry, used for the value; each map entry is encoded as a nested message with
   * these two fields.
   */
  public static final FieldDescriptor VALUE_DESCRIPTOR =
      new FieldDescriptor(
          "value", Maps.unmodifiable(AnnotationMap.of(Protobuf.class, new ProtobufTag(2))));
  public static final MapEntryEncoder MAP_ENTRY_ENCODER = new MapEntryEncoder();

  public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final HashMap<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * This field is not final because encodeNested points it at a measuring stream for the first
   * pass and then restores it.
   */
  public OutputStream out;
  /**
   * One context is shared by every value encoder call; encodeField resets its done, fieldName and
   * skipDefault before each use.
   */
  public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

  public ProtobufDataEncoder(
      final ByteArrayOutputStream outputStream,
      final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
      final HashMap<Class<?>, ValueEncoder<?>> valueEncoders,
      final ObjectEncoder<Object> fallbackEncoder) {
    this.out = outputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Returns the field number from the {@link Protobuf} annotation associated with the
   * FieldDescriptor passed in.
   */
  public static int getFieldNumber(final FieldDescriptor field) {
    // The annotation must be a ProtobufTag, because its tag is read through that cast; a
    // descriptor without the annotation throws EncodingException.
    final Protobuf annotation =
        (Protobuf) field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufTag) annotation).tag;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor name, final long value) throws IOException {
    // A zero long is always omitted; unlike encodeIntField, this path has no flag to keep it.
    if (value == 0) {
      // default values are skipped
      return this;
    }
    final Protobuf annotation =
        (Protobuf) name.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    final int protoNumber = ((ProtobufTag) annotation).tag;

    // Wire type 0 leaves the low three bits clear, so field 3 gives the tag byte 24.
    writeVarint32(protoNumber << 3);
    writeVarint64(value);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor field, final int value) throws IOException {
    // Passes skipDefault as true, so adding an int 0 writes nothing.
    encodeIntField(field, value, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(final FieldDescriptor field, final Object object) throws IOException {
    encodeField(field, object, true);
    return this;
  }

  public final void encodeIntField(final FieldDescriptor field, final int value, final boolean skipDefault) throws IOException {
    // Callers pass false to keep zeros, as collection elements and ValueEncoderContext may.
    if (skipDefault && value == 0) {
      return; // default values are skipped
    }
    final Protobuf annotation =
        (Protobuf) field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }

    final int number = ((ProtobufTag) annotation).tag;
    writeVarint32(number << 3);
    // Booleans arrive here as 1 or 0. A negative int takes five bytes, because writeVarint32
    // shifts without sign.
    writeVarint32(value);
  }

  public final void encodeField(final FieldDescriptor field, final Object object, final boolean skipDefault) throws IOException {
    if (object == null) {
      return; // nothing is written for null
    }

    // The order of these checks matters. Double and Float must come before the general Number
    // branch. Strings, collections, maps, numbers, booleans and byte arrays are all handled before
    // any registered encoder is looked up, so a registered encoder for one of those types is never
    // reached.
    if (object instanceof CharSequence) {
      final CharSequence charSequence = (CharSequence) object;
      if (skipDefault && charSequence.length() == 0) {
        return; // default values are skipped
      }
      final int fieldNumber = ProtobufDataEncoder.getFieldNumber(field);
      // wire type 2: length-delimited
      writeVarint32((fieldNumber << 3) | 2);
      // The length prefix counts UTF-8 bytes, not chars: "é" is one char but two bytes.
      final byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else if (object instanceof Collection) {
      // Each element is written as its own field with the same number, and passing false keeps
      // zero and empty elements; an empty collection writes nothing at all.
      for (final Object obj : (Collection<?>) object) {
        encodeField(field, obj, false);
      }
    } else if (object instanceof Map) {
      for (final Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
        // Each entry is written as a nested message with key field 1 and value field 2, and it is
        // kept even when both parts are defaults.
        encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
      }
    } else if (object instanceof Double) {
      final double number = (Double) object;
      if (skipDefault && number == 0.0D) {
        return; // default values are skipped
      }
      final int fieldNumber = ProtobufDataEncoder.getFieldNumber(field);
      // wire type 1: 64-bit
      writeVarint32((fieldNumber << 3) | 1);
      // Eight bytes, least significant first, as wire type 1 requires.
      out.write(
          ByteBuffer.allocate(64 / Byte.SIZE)
              .order(ByteOrder.LITTLE_ENDIAN)
              .putDouble(number)
              .array());
    } else if (object instanceof Float) {
      final float number = (Float) object;
      if (skipDefault && number == 0.0F) {
        return; // default values are skipped
      }
      final int fieldNumber = ProtobufDataEncoder.getFieldNumber(field);
      // wire type 5: 32-bit
      writeVarint32((fieldNumber << 3) | 5);
      // Four bytes, least significant first, for wire type 5.
      out.write(
          ByteBuffer.allocate(32 / Byte.SIZE)
              .order(ByteOrder.LITTLE_ENDIAN)
              .putFloat(number)
              .array());
    } else if (object instanceof Number) {
      // Integer, Long, Short, Byte and any other Number type are widened to long here; a negative
      // value takes ten varint bytes.
      final long number = ((Number) object).longValue();
      if (skipDefault && number == 0) {
        return; // default values are skipped
      }
      final Protobuf annotation =
          (Protobuf) field.properties.get(Protobuf.class);
      if (annotation == null) {
        throw new EncodingException("Field has no @Protobuf config");
      }
      writeVarint32(((ProtobufTag) annotation).tag << 3);
      writeVarint64(number);
    } else if (object instanceof Boolean) {
      final boolean b = (Boolean) object;
      // true becomes 1 and false becomes 0, so false is omitted when skipDefault is set.
      encodeIntField(field, b ? 1 : 0, skipDefault);
    } else if (object instanceof byte[]) {
      final byte[] bytes = (byte[]) object;
      if (skipDefault && bytes.length == 0) {
        return; // default values are skipped
      }
      final int fieldNumber = ProtobufDataEncoder.getFieldNumber(field);
      // wire type 2: length-delimited
      writeVarint32((fieldNumber << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
    } else {
      // The lookup uses the exact runtime class, so a subclass of a registered type does not
      // match.
      final ObjectEncoder<Object> objectEncoder =
          (ObjectEncoder<Object>) objectEncoders.get(object.getClass());
      if (objectEncoder != null) {
        encodeNested(objectEncoder, field, object, skipDefault);
        return;
      }
      final ValueEncoder<Object> valueEncoder =
          (ValueEncoder<Object>) valueEncoders.get(object.getClass());

      if (valueEncoder != null) {
        // These are reset so the value encoder can add exactly one value, under this field and
        // this skip rule.
        valueContext.done = false;
        valueContext.fieldName = field;
        valueContext.skipDefault = skipDefault;
        valueEncoder.encode(object, valueContext);
        return;
      }

      // HasNumber and enum values always pass true, so a number 0 or an ordinal 0 is omitted even
      // inside a collection.
      if (object instanceof HasNumber) {
        final HasNumber intObject = (HasNumber) object;
        encodeIntField(field, intObject.getNumber(), true);
      } else if (object instanceof Enum<?>) {
        final Enum<?> enumObject = (Enum<?>) object;
        // The ordinal is what gets written, so reordering the enum's constants changes the encoded
        // numbers.
        encodeIntField(field, enumObject.ordinal(), true);
      } else {
        // It's embedded message.
        encodeNested(fallbackEncoder, field, object, skipDefault);
      }
    }
  }

  /**
   * Runs the encoder twice: first into a measuring stream to learn the byte count, then for real
   * after the tag and length. The encoder must write the same bytes both times, and any side
   * effects it has happen twice. Nested messages inside it repeat this, so the work grows with
   * depth.
   */
  public final void encodeNested(final ObjectEncoder objectEncoder, final FieldDescriptor field, final Object object, final boolean skipDefault) throws IOException {
    long length;
    // first pass only measures the encoded size
    try (final LengthOutputStream tempOut = new LengthOutputStream()) {
      final OutputStream oldOut = out;
      out = tempOut;
      try {
        objectEncoder.encode(object, this);
      } finally {
        // Restoring out in finally keeps later writes going to the real stream even when the
        // encoder throws.
        out = oldOut;
      }
      length = tempOut.getLength();
    }
    // An empty nested message is skipped only when skipDefault is set; map entries always pass
    // false and are kept.
    if (skipDefault && length == 0) {
      return; // default values are skipped
    }
    final int fieldNumber = ProtobufDataEncoder.getFieldNumber(field);
    // wire type 2: length-delimited
    writeVarint32((fieldNumber << 3) | 2);
    // Example: a 300-byte nested message in field 2 writes tag 18, then the length bytes 0xAC
    // 0x02, and then its content.
    writeVarint64(length);
    objectEncoder.encode(object, this);
  }

  /**
   * Example: 300 is written as 0xAC 0x02, and any value from 0 to 127 takes a single byte. The
   * mask test sees the int sign-extended to long, so a negative value keeps looping until the
   * unsigned shifts leave it under 128, which gives five bytes.
   */
  public final void writeVarint32(int value) throws IOException {
    // seven bits per byte, high bit set while more bytes follow
    while ((value & 0xFFFFFF80L) != 0L) {
      out.write((value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write(value & 0x7F);
  }

  /**
   * Uses the same scheme for a long; a negative value takes ten bytes, because it needs ten
   * unsigned 7-bit shifts to clear its 64 bits.
   */
  public final void writeVarint64(long value) throws IOException {
    // seven bits per byte, high bit set while more bytes follow
    while ((value & 0xFFFFFFFFFFFFFF80L) != 0L) {
      out.write(((int) value & 0x7F) | 0x80);
      value >>>= 7;
    }
    out.write(((int) value & 0x7F));
  }
}
