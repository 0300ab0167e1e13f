/*
 * Lets a registered value encoder write exactly one String or boolean for the field that
 * ProtobufDataEncoder.encodeField set. The value is forwarded to the owning data encoder with the
 * stored skipDefault. The done flag rejects a second add until encodeField resets it before the
 * next value.
 */
package protobuf;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

public final class ValueEncoderContext
    implements com.google.firebase.encoders.ValueEncoderContext {

  public boolean done = false;
  public final ProtobufDataEncoder dataEncoder;
  public FieldDescriptor fieldName;
  public boolean skipDefault = false;

  public ValueEncoderContext(ProtobufDataEncoder dataEncoder) {
    this.dataEncoder = dataEncoder;
  }

  @Override
  public final protobuf.ValueEncoderContext add(final String value) throws IOException {
    if (done) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    done = true;
    // An empty string is dropped only when skipDefault is true.
    dataEncoder.encodeField(fieldName, value, skipDefault);
    return this;
  }

  @Override
  public final protobuf.ValueEncoderContext add(final boolean value) throws IOException {
    if (done) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    done = true;
    // false becomes 0 and is dropped when skipDefault is true.
    dataEncoder.encodeIntField(fieldName, value ? 1 : 0, skipDefault);
    return this;
  }
}
