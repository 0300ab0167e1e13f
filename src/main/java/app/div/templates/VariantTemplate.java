/*
 * Two-case template type for VariantData: either a ListVariant wrapping a ListTemplate or a
 * ValueVariant wrapping a ValueTemplate. Both cases share one writeToJSON, which takes the
 * VariantSerializer from the q4 holder of the built-in parser component and serializes the whole
 * variant with the built-in parsing context.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class VariantTemplate implements JSONSerializable, JsonTemplate<VariantData> {
    @Override
    public final JSONObject writeToJSON() {
        VariantSerializer serializer = (VariantSerializer) BuiltInParserKt.getBuiltInParserComponent().q4.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // writeToJSON is final, so neither case can change how it is written.
        return serializer.serialize(parsingContext, this);
    }

    public static final class ListVariant extends VariantTemplate {
        public final ListTemplate value;

        public ListVariant(ListTemplate value) {
            // The wrapped template is stored as given, with no null check; ValueVariant does the
            // same.
            this.value = value;
        }
    }

    public static final class ValueVariant extends VariantTemplate {
        public final ValueTemplate value;

        public ValueVariant(ValueTemplate value) {
            this.value = value;
        }
    }
}
