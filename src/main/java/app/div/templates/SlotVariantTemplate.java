/*
 * Represents a slot template as either primary or secondary slot data. It is written to JSON
 * through a serializer fetched from the shared built-in parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class SlotVariantTemplate implements JSONSerializable, JsonTemplate<SlotVariant> {
    public static final class SlotPrimary extends SlotVariantTemplate {
        public final SlotPrimaryData primary;

        public SlotPrimary(SlotPrimaryData slotPrimaryData) {
            this.primary = slotPrimaryData;
        }
    }

    public static final class SlotSecondary extends SlotVariantTemplate {
        public final SlotSecondaryData secondary;

        public SlotSecondary(SlotSecondaryData slotSecondaryData) {
            this.secondary = slotSecondaryData;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // The serializer, not this class, decides which case to emit, given the shared parsing
        // context.
        return ((SlotVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().T6.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
