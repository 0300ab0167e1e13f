/*
 * Represents a JSON template as one of five final payload holders, each with its own payload type.
 * writeToJSON passes the whole template with the built-in parsing context to a serializer from the
 * built-in parser component, and getPayload unwraps whichever holder this instance is.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

/** JSON template with five payload variants; serializes itself through the built-in parser component. */
public abstract class JsonVariant implements JSONSerializable, JsonTemplate<Z2_2> {
  public static final class PayloadVariant1 extends JsonVariant {
    public final J6_2 payload;

    public PayloadVariant1(J6_2 payload) {
      this.payload = payload;
    }
  }


  public static final class PayloadVariant2 extends JsonVariant {
    public final x8_2 payload;

    public PayloadVariant2(x8_2 payload) {
      this.payload = payload;
    }
  }


  public static final class PayloadVariant3 extends JsonVariant {
    public final L8_2 payload;

    public PayloadVariant3(L8_2 payload) {
      this.payload = payload;
    }
  }


  public static final class PayloadVariant4 extends JsonVariant {
    public final Na payload;

    public PayloadVariant4(Na payload) {
      this.payload = payload;
    }
  }


  public static final class PayloadVariant5 extends JsonVariant {
    public final bc payload;

    public PayloadVariant5(bc payload) {
      this.payload = payload;
    }
  }

  @Override
  public final JSONObject writeToJSON() {
    return ((b3_2) BuiltInParserKt.getBuiltInParserComponent().G1.getValue())
        .a(BuiltInParserKt.getBuiltInParsingContext(), this);
  }

  /**
   * Checks the holders in the order 2, 4, 1, 5, 3 and returns the first match's payload as an
   * Object; the holders are distinct final classes, so at most one can match and the order never
   * changes the result. For a PayloadVariant1 the first two checks fail and the third returns its
   * J6_2.
   */
  public final Object getPayload() {
    if (this instanceof PayloadVariant2) {
      return ((PayloadVariant2) this).payload;
    }
    if (this instanceof PayloadVariant4) {
      return ((PayloadVariant4) this).payload;
    }
    if (this instanceof PayloadVariant1) {
      return ((PayloadVariant1) this).payload;
    }
    if (this instanceof PayloadVariant5) {
      return ((PayloadVariant5) this).payload;
    }
    // Any subclass other than the five holders ends up here and throws F6.l_2 instead of returning
    // null.
    if (!(this instanceof PayloadVariant3)) {
      throw new F6.l_2();
    }
    return ((PayloadVariant3) this).payload;
  }
}
