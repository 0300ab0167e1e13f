/*
 * Serializes a second template type to JSON through a writer from the built-in parser component,
 * using its static write with the built-in parsing context and this object.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TemplateSerializerB implements JSONSerializable, JsonTemplate<TemplateEntityB> {
    @Override
    public final JSONObject writeToJSON() {
        TemplateWriterB component = BuiltInParserKt.getBuiltInParserComponent().i5.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass() throws NullPointerException when the component is null, which stops the
        // static call from running.
        component.getClass();
        return TemplateWriterB.write(parsingContext, this);
    }
}
