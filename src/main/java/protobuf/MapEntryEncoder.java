package protobuf;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.Map;

/** Encodes a mapentry into a protobuf as if it were an embedded message {key = 1, value = 2} */
public final class MapEntryEncoder implements ObjectEncoder {
  /**
   * Writes the key as field 1 and the value as field 2, so each map entry becomes one nested
   * message.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final void encode(final Object obj, final Object ctx) throws IOException {
    final Map.Entry entry = (Map.Entry) obj;
    final ObjectEncoderContext context = (ObjectEncoderContext) ctx;
    context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
    context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
  }
}
