/*
 * Represents a gradient template as either primary gradient data or a nested serializable gradient
 * template. It is written to JSON through a serializer fetched from the shared built-in parser
 * component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class GradientVariantTemplate implements JSONSerializable, JsonTemplate<GradientVariant> {
    public static final class GradientPrimary extends GradientVariantTemplate {
        public final GradientPrimaryData primary;

        public GradientPrimary(GradientPrimaryData gradientPrimaryData) {
            this.primary = gradientPrimaryData;
        }
    }

    public static final class GradientSecondary extends GradientVariantTemplate {
        public final SerializableGradientTemplate secondary;

        public GradientSecondary(SerializableGradientTemplate serializableGradientTemplate) {
            this.secondary = serializableGradientTemplate;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // Both cases share this one method, because the serializer receives the template whole and
        // resolves the case itself.
        return ((GradientVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().D7.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
