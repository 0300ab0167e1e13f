/*
 * Represents a div template as either an action data case or a content data case. It is written to
 * JSON via a serializer from the shared built-in parser component.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivVariantTemplate implements JSONSerializable, JsonTemplate<DivVariant> {
    public static final class ActionVariant extends DivVariantTemplate {
        public final ActionData action;

        public ActionVariant(ActionData actionData) {
            this.action = actionData;
        }
    }

    public static final class ContentVariant extends DivVariantTemplate {
        public final ContentData content;

        public ContentVariant(ContentData contentData) {
            this.content = contentData;
        }
    }

    @Override
    public final JSONObject writeToJSON() {
        // The serializer gets this object whole and must pick the case itself, using the shared
        // parsing context.
        return ((DivVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().V1.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
