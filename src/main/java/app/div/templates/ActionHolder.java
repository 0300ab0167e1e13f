/*
 * Wraps one of two action template kinds in a single holder type that the div JSON layer can treat
 * as a template and serialize. Each nested subclass carries exactly one final template value set
 * in its constructor. JSON output for either kind goes through one shared writer.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class ActionHolder implements JSONSerializable, JsonTemplate<ActionEntity> {

    public static final class ActionA extends ActionHolder {
        public final ActionATemplate value;
        public ActionA(ActionATemplate value) {
            this.value = value;
        }
    }

    public static final class ActionB extends ActionHolder {
        public final ActionBTemplate value;
        public ActionB(ActionBTemplate value) {
            this.value = value;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // The writer and parsing context are fetched on every call and not kept in the holder. The
        // whole holder, not the inner value, goes to the writer.
        ActionWriter writer = BuiltInParserKt.getBuiltInParserComponent().d0.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return writer.write(parsingContext, this);
    }
}
