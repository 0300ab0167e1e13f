/*
 * Writes a Template as JSON. writeToJSON takes the TemplateSerializer from the K8 holder of the
 * built-in parser component and the built-in parsing context, and serializes this object with
 * them.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TemplateSerializer2 implements JSONSerializable, JsonTemplate<Template> {
    @Override
    public final JSONObject writeToJSON() {
        TemplateSerializer value = (TemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().K8.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        // Unlike in ImageTemplateSerializer, serialize is called on the serializer instance here.
        return value.serialize(context, this);
    }
}
