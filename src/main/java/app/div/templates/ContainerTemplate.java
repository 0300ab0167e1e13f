/*
 * Models a JSON template as one of two holder subclasses, each carrying a different payload type.
 * Either holder is serialized by passing the whole template, with the built-in parsing context, to
 * one serializer taken from the built-in parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

/** JSON template with two container variants; serializes itself through the built-in parser component. */
public abstract class ContainerTemplate implements JSONSerializable, JsonTemplate<U7_2> {
  /**
   * Holds an a8_2 payload that cannot be reassigned after construction.
   */
  public static final class ContainerHolder1 extends ContainerTemplate {
    public final a8_2 payload;

    public ContainerHolder1(a8_2 payload) {
      this.payload = payload;
    }
  }


  /**
   * Holds a g8_2 payload that cannot be reassigned after construction.
   */
  public static final class ContainerHolder2 extends ContainerTemplate {
    public final g8_2 payload;

    public ContainerHolder2(g8_2 payload) {
      this.payload = payload;
    }
  }

  @Override
  public final JSONObject writeToJSON() {
    // The cast to c8_2 must match what the component stores, or ClassCastException is thrown at
    // this point.
    return ((c8_2) BuiltInParserKt.getBuiltInParserComponent().E4.getValue())
        .a(BuiltInParserKt.getBuiltInParsingContext(), this);
  }
}
