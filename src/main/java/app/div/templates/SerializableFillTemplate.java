/*
 * Writes this fill template to JSON. It first resolves its serializer holder on the shared
 * built-in parser component, then calls the static serializer with the shared parsing context.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class SerializableFillTemplate implements JSONSerializable, JsonTemplate<SerializableFill> {
    @Override
    public final JSONObject writeToJSON() {
        // The lazily created serializer is resolved before its static serialize call
        BuiltInParserKt.getBuiltInParserComponent().D9.getValue();
        return SerializableFillSerializer.serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
