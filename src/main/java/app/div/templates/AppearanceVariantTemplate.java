/*
 * Represents an appearance template as one of two cases, a primary data holder or a nested
 * serializable appearance template. Either case is written to JSON by a serializer looked up on
 * the shared built-in parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class AppearanceVariantTemplate implements JSONSerializable, JsonTemplate<AppearanceVariant> {
    public static final class AppearancePrimary extends AppearanceVariantTemplate {
        public final AppearancePrimaryData primary;

        public AppearancePrimary(AppearancePrimaryData appearancePrimaryData) {
            this.primary = appearancePrimaryData;
        }
    }

    public static final class AppearanceSecondary extends AppearanceVariantTemplate {
        public final SerializableAppearanceTemplate secondary;

        public AppearanceSecondary(SerializableAppearanceTemplate serializableAppearanceTemplate) {
            this.secondary = serializableAppearanceTemplate;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // The whole template goes to the serializer, not the wrapped field, so the serializer has
        // to tell the two cases apart itself.
        return ((AppearanceVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().l3.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
