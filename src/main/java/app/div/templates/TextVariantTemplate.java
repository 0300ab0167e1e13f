/*
 * Represents a text template as either primary or secondary text data. It is written to JSON
 * through a serializer taken from the shared built-in parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class TextVariantTemplate implements JSONSerializable, JsonTemplate<TextVariantData> {
    public static final class TextPrimary extends TextVariantTemplate {
        public final TextPrimaryData primary;

        public TextPrimary(TextPrimaryData textPrimaryData) {
            this.primary = textPrimaryData;
        }
    }

    public static final class TextSecondary extends TextVariantTemplate {
        public final TextSecondaryData secondary;

        public TextSecondary(TextSecondaryData textSecondaryData) {
            this.secondary = textSecondaryData;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // The whole template is serialized with the shared parsing context, so the serializer
        // chooses the case.
        return ((TextVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().u1.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
