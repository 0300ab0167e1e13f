/*
 * Holds exactly one of four shape template kinds behind a common type the div JSON layer can
 * serialize. Each nested final subclass keeps one immutable template. getValue unwraps that
 * template as Object by runtime subclass, and writeToJSON hands the whole holder to a shared shape
 * writer.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import app.coroutines.UnsupportedStateException;

import org.json.JSONObject;

public abstract class ShapeHolder implements JSONSerializable, JsonTemplate<ShapeEntity> {

    public static final class ShapeC extends ShapeHolder {
        public final ShapeCTemplate value;
        public ShapeC(ShapeCTemplate value) {
            this.value = value;
        }
    }

    public static final class ShapeA extends ShapeHolder {
        public final ShapeATemplate value;
        public ShapeA(ShapeATemplate value) {
            this.value = value;
        }
    }

    public static final class ShapeB extends ShapeHolder {
        public final ShapeBTemplate value;
        public ShapeB(ShapeBTemplate value) {
            this.value = value;
        }
    }

    public static final class ShapeD extends ShapeHolder {
        public final ShapeDTemplate value;
        public ShapeD(ShapeDTemplate value) {
            this.value = value;
        }
    }

    /**
     * Tests the subclass in the order C, A, B, D and returns the matching value field. Because
     * every subclass is final, at most one test can match, so the order never changes the result.
     * A ShapeB returns its template on the third test.
     */
    public final Object getValue() {
        if (this instanceof ShapeC) {
            return ((ShapeC) this).value;
        } else if (this instanceof ShapeA) {
            return ((ShapeA) this).value;
        } else if (this instanceof ShapeB) {
            return ((ShapeB) this).value;
        } else if (this instanceof ShapeD) {
            return ((ShapeD) this).value;
        }
        // Reached only for a subclass outside these four, since the public abstract class can be
        // extended elsewhere.
        throw new UnsupportedStateException();
    }

    @Override
    public final JSONObject writeToJSON() {
        // Both the writer and the context are looked up again on every call.
        ShapeWriter writer = BuiltInParserKt.getBuiltInParserComponent().A1.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return writer.write(parsingContext, this);
    }
}
