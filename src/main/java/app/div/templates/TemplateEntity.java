/*
 * Models a JSON template as one of two final holders, an X9_2 in EntityHolder1 or an fa_2 in
 * EntityHolder2. Either one is serialized by passing the whole template, with the built-in parsing
 * context, to a Z9 serializer from the parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

/** JSON template with two payload variants; serializes itself through the built-in parser component. */
public abstract class TemplateEntity implements JSONSerializable, JsonTemplate<U9_2> {
  public static final class EntityHolder1 extends TemplateEntity {
    public final X9_2 payload;

    public EntityHolder1(X9_2 payload) {
      this.payload = payload;
    }
  }


  public static final class EntityHolder2 extends TemplateEntity {
    public final fa_2 payload;

    public EntityHolder2(fa_2 payload) {
      this.payload = payload;
    }
  }

  @Override
  public final JSONObject writeToJSON() {
    return ((Z9) BuiltInParserKt.getBuiltInParserComponent().U5.getValue())
        .a(BuiltInParserKt.getBuiltInParsingContext(), this);
  }
}
