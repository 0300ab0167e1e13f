/*
 * Writes an image template as JSON. writeToJSON takes the ImageSerializer from the x7 holder of
 * the built-in parser component and the built-in parsing context, and serializes this object with
 * them.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ImageTemplateSerializer implements JSONSerializable, JsonTemplate<ImageTemplate> {
    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        ImageSerializer imageSerializer = (ImageSerializer) BuiltInParserKt.getBuiltInParserComponent().x7.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Only fails with NullPointerException when the holder yields null; serialize itself is
        // called as a static method.
        imageSerializer.getClass();
        return ImageSerializer.serialize(builtInParsingContext, this);
    }
}
