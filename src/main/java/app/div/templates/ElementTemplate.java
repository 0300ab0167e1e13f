/*
 * Represents a JSON element template as one of seventeen final subclasses, each holding a single
 * payload of its own type. writeToJSON passes the whole template to a serializer from the built-in
 * parser component, while getPayload unwraps whichever variant this instance is. The abstract
 * class is public and not sealed, so a subclass other than the seventeen can exist; getPayload
 * throws for it. A newly added variant has to be added to the instanceof chain as well, or it will
 * reach that throw.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

/** JSON template with seventeen element variants; serializes itself through the built-in parser component. */
public abstract class ElementTemplate implements JSONSerializable, JsonTemplate<a0_2> {
  /**
   * Each variant stores its payload in a final field set once by its constructor, so the wrapped
   * value cannot be swapped later; a null passed in is stored as given.
   */
  public static final class ElementVariant1 extends ElementTemplate {
    public final a4_2 payload;

    public ElementVariant1(a4_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant2 extends ElementTemplate {
    public final z4_2 payload;

    public ElementVariant2(z4_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant3 extends ElementTemplate {
    public final q6_2 payload;

    public ElementVariant3(q6_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant4 extends ElementTemplate {
    public final w6_2 payload;

    public ElementVariant4(w6_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant5 extends ElementTemplate {
    public final E6_2 payload;

    public ElementVariant5(E6_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant6 extends ElementTemplate {
    public final Q6_2 payload;

    public ElementVariant6(Q6_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant7 extends ElementTemplate {
    public final e7_2 payload;

    public ElementVariant7(e7_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant8 extends ElementTemplate {
    public final T7_2 payload;

    public ElementVariant8(T7_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant9 extends ElementTemplate {
    public final D9_2 payload;

    public ElementVariant9(D9_2 payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant10 extends ElementTemplate {
    public final lb payload;

    public ElementVariant10(lb payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant11 extends ElementTemplate {
    public final qb payload;

    public ElementVariant11(qb payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant12 extends ElementTemplate {
    public final Ub payload;

    public ElementVariant12(Ub payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant13 extends ElementTemplate {
    public final lc payload;

    public ElementVariant13(lc payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant14 extends ElementTemplate {
    public final Oc payload;

    public ElementVariant14(Oc payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant15 extends ElementTemplate {
    public final gd payload;

    public ElementVariant15(gd payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant16 extends ElementTemplate {
    public final je payload;

    public ElementVariant16(je payload) {
      this.payload = payload;
    }
  }


  public static final class ElementVariant17 extends ElementTemplate {
    public final nf payload;

    public ElementVariant17(nf payload) {
      this.payload = payload;
    }
  }

  /**
   * Serialization goes through the A9 entry of the built-in parser component rather than through
   * any per-variant code.
   */
  @Override
  public final JSONObject writeToJSON() {
    // Calls the serializer's b method with the built-in parsing context first and this template
    // second; the cast to j8 throws ClassCastException if the component holds another type.
    return ((j8) BuiltInParserKt.getBuiltInParserComponent().A9.getValue())
        .b(BuiltInParserKt.getBuiltInParsingContext(), this);
  }

  /**
   * Returns the wrapped payload typed as Object, so callers must cast it to the variant's payload
   * type. The checks run in a fixed order unrelated to the variant numbers; because the variants
   * are distinct final classes, at most one check can match, so the order never changes the
   * result.
   */
  public final Object getPayload() {
    if (this instanceof ElementVariant6) {
      return ((ElementVariant6) this).payload;
    }
    if (this instanceof ElementVariant4) {
      return ((ElementVariant4) this).payload;
    }
    if (this instanceof ElementVariant16) {
      return ((ElementVariant16) this).payload;
    }
    if (this instanceof ElementVariant11) {
      return ((ElementVariant11) this).payload;
    }
    if (this instanceof ElementVariant1) {
      return ((ElementVariant1) this).payload;
    }
    if (this instanceof ElementVariant5) {
      return ((ElementVariant5) this).payload;
    }
    if (this instanceof ElementVariant3) {
      return ((ElementVariant3) this).payload;
    }
    // For example, for an ElementVariant9 the first seven checks fail and this eighth one returns
    // its D9_2 payload.
    if (this instanceof ElementVariant9) {
      return ((ElementVariant9) this).payload;
    }
    if (this instanceof ElementVariant15) {
      return ((ElementVariant15) this).payload;
    }
    if (this instanceof ElementVariant13) {
      return ((ElementVariant13) this).payload;
    }
    if (this instanceof ElementVariant2) {
      return ((ElementVariant2) this).payload;
    }
    if (this instanceof ElementVariant7) {
      return ((ElementVariant7) this).payload;
    }
    if (this instanceof ElementVariant12) {
      return ((ElementVariant12) this).payload;
    }
    if (this instanceof ElementVariant14) {
      return ((ElementVariant14) this).payload;
    }
    if (this instanceof ElementVariant8) {
      return ((ElementVariant8) this).payload;
    }
    if (this instanceof ElementVariant10) {
      return ((ElementVariant10) this).payload;
    }
    // The last test is inverted: an instance that is not ElementVariant17 by now matched none of
    // the seventeen variants.
    if (!(this instanceof ElementVariant17)) {
      // An unknown subclass gets an F6.l_2 exception rather than a null return.
      throw new F6.l_2();
    }
    // Reached only by an ElementVariant17.
    return ((ElementVariant17) this).payload;
  }
}
