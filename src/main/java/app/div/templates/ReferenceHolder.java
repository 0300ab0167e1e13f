/*
 * Holds one of two reference template kinds behind a common type the div JSON layer can serialize.
 * Each nested subclass keeps its template in a final field set by the constructor. writeToJSON
 * sends the whole holder, with the built-in parsing context, to a shared reference writer.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class ReferenceHolder implements JSONSerializable, JsonTemplate<ReferenceEntity> {

    public static final class ReferenceA extends ReferenceHolder {
        public final ReferenceATemplate value;
        public ReferenceA(ReferenceATemplate value) {
            this.value = value;
        }
    }

    public static final class ReferenceB extends ReferenceHolder {
        public final ReferenceBTemplate value;
        public ReferenceB(ReferenceBTemplate value) {
            this.value = value;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // The writer and the parsing context are fetched on each call instead of being stored.
        ReferenceWriter writer = BuiltInParserKt.getBuiltInParserComponent().b4.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return writer.write(parsingContext, this);
    }
}
