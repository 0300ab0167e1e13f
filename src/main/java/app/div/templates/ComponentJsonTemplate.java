/*
 * Wraps a single payload type as a JSON template and turns it into a JSONObject by handing itself,
 * together with the built-in parsing context, to a serializer fetched from the shared built-in
 * parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

/** JSON template with a single component variant; serializes itself through the built-in parser component. */
public abstract class ComponentJsonTemplate implements JSONSerializable, JsonTemplate<Y4_2> {
  /**
   * Sole concrete variant; its payload is fixed once in the constructor.
   */
  public static final class ComponentHolder extends ComponentJsonTemplate {
    public final zb payload;

    public ComponentHolder(zb payload) {
      this.payload = payload;
    }
  }

  @Override
  public final JSONObject writeToJSON() {
    // The component's value is cast to the serializer type, so a differently typed value would
    // throw ClassCastException here.
    return ((a5_2) BuiltInParserKt.getBuiltInParserComponent().W2.getValue())
        .a(BuiltInParserKt.getBuiltInParsingContext(), this);
  }
}
