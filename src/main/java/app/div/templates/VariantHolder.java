/*
 * Holds exactly one of three variant templates behind a common type the div JSON layer can
 * serialize. Each nested final subclass stores one template in a final field. getValue returns it
 * as Object by runtime subclass, and writeToJSON gives the whole holder to a shared variant writer
 * with the built-in parsing context.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import app.coroutines.UnsupportedStateException;

import org.json.JSONObject;

public abstract class VariantHolder implements JSONSerializable, JsonTemplate<VariantEntity> {

    public static final class SecondVariant extends VariantHolder {
        public final SecondVariantTemplate value;
        public SecondVariant(SecondVariantTemplate value) {
            this.value = value;
        }
    }

    public static final class FirstVariant extends VariantHolder {
        public final FirstVariantTemplate value;
        public FirstVariant(FirstVariantTemplate value) {
            this.value = value;
        }
    }

    public static final class ThirdVariant extends VariantHolder {
        public final ThirdVariantTemplate value;
        public ThirdVariant(ThirdVariantTemplate value) {
            this.value = value;
        }
    }

    /**
     * Checks the subclasses in the order Second, First, Third. All three are final, so at most one
     * check can match. A FirstVariant returns its template on the second check.
     */
    public final Object getValue() {
        if (this instanceof SecondVariant) {
            return ((SecondVariant) this).value;
        } else if (this instanceof FirstVariant) {
            return ((FirstVariant) this).value;
        } else if (this instanceof ThirdVariant) {
            return ((ThirdVariant) this).value;
        }
        // Reached only for a subclass other than these three, since the public abstract class can
        // be extended.
        throw new UnsupportedStateException();
    }

    @Override
    public final JSONObject writeToJSON() {
        // The writer and the context are fetched on every call; the holder itself is written, not
        // the unwrapped template.
        VariantWriter writer = BuiltInParserKt.getBuiltInParserComponent().t4.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return writer.write(parsingContext, this);
    }
}
