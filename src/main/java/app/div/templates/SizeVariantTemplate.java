/*
 * Represents a size template as either a nested serializable component template or fixed size
 * data. It is written to JSON through a serializer from the shared built-in parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class SizeVariantTemplate implements JSONSerializable, JsonTemplate<SizeVariant> {
    public static final class ComponentSizeVariant extends SizeVariantTemplate {
        public final SerializableComponentTemplate componentSize;

        public ComponentSizeVariant(SerializableComponentTemplate serializableComponentTemplate) {
            this.componentSize = serializableComponentTemplate;
        }
    }

    public static final class FixedSizeVariant extends SizeVariantTemplate {
        public final FixedSizeData fixedSize;

        public FixedSizeVariant(FixedSizeData fixedSizeData) {
            this.fixedSize = fixedSizeData;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // Both cases go through this single method, because the serializer receives the template
        // whole and tells the cases apart.
        return ((SizeVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().Q8.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
