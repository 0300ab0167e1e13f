/*
 * Represents a transition template as either primary or secondary transition data. It is written
 * to JSON through a serializer taken from the shared built-in parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class TransitionVariantTemplate implements JSONSerializable, JsonTemplate<TransitionVariant> {
    public static final class TransitionPrimary extends TransitionVariantTemplate {
        public final TransitionPrimaryData primary;

        public TransitionPrimary(TransitionPrimaryData transitionPrimaryData) {
            this.primary = transitionPrimaryData;
        }
    }

    public static final class TransitionSecondary extends TransitionVariantTemplate {
        public final TransitionSecondaryData secondary;

        public TransitionSecondary(TransitionSecondaryData transitionSecondaryData) {
            this.secondary = transitionSecondaryData;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // Both cases share this method, because the serializer receives the whole template with
        // the shared parsing context and picks the case.
        return ((TransitionVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().b8.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
