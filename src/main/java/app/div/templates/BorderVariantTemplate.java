/*
 * Represents a border template as either a base data holder or a border secondary data holder. It
 * is written to JSON through a serializer fetched from the shared built-in parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class BorderVariantTemplate implements JSONSerializable, JsonTemplate<BorderVariant> {
    public static final class BorderPrimary extends BorderVariantTemplate {
        public final BaseData primary;

        public BorderPrimary(BaseData baseData) {
            this.primary = baseData;
        }
    }

    public static final class BorderSecondary extends BorderVariantTemplate {
        public final BorderSecondaryData secondary;

        public BorderSecondary(BorderSecondaryData borderSecondaryData) {
            this.secondary = borderSecondaryData;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // Passes the template itself along with the shared parsing context, which leaves the
        // choice of case to the serializer.
        return ((BorderVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().g6.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
