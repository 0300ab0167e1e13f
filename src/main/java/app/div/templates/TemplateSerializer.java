/*
 * Serializes a single template type to JSON by taking a writer from the built-in parser component
 * and calling its static write with the built-in parsing context and this object.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TemplateSerializer implements JSONSerializable, JsonTemplate<TemplateEntity> {
    @Override
    public final JSONObject writeToJSON() {
        TemplateWriter component = BuiltInParserKt.getBuiltInParserComponent().a0.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass() throws NullPointerException if the fetched component is null, before the
        // static write call.
        component.getClass();
        return TemplateWriter.write(parsingContext, this);
    }
}
