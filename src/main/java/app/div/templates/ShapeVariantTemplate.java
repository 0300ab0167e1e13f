/*
 * Represents a shape template as one of four cases: rectangle, circle, stroke or rounded, where
 * the rounded case holds a serializable fill template. getValue unwraps the current case.
 * writeToJSON passes the whole object to a serializer taken from the shared built-in parser
 * component.
 */
package app.div.templates;

import app.coroutines.UnsupportedStateException;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class ShapeVariantTemplate implements JSONSerializable, JsonTemplate<ShapeVariant> {
    public static final class CircleShape extends ShapeVariantTemplate {
        public final CircleData circle;

        public CircleShape(CircleData circleData) {
            this.circle = circleData;
        }
    }

    public static final class RectangleShape extends ShapeVariantTemplate {
        public final RectangleData rectangle;

        public RectangleShape(RectangleData rectangleData) {
            this.rectangle = rectangleData;
        }
    }

    public static final class RoundedShape extends ShapeVariantTemplate {
        public final SerializableFillTemplate rounded;

        public RoundedShape(SerializableFillTemplate serializableFillTemplate) {
            this.rounded = serializableFillTemplate;
        }
    }

    public static final class StrokeShape extends ShapeVariantTemplate {
        public final StrokeData stroke;

        public StrokeShape(StrokeData strokeData) {
            this.stroke = strokeData;
        }
    }

    /**
     * Tests for rectangle, circle, stroke, then rounded, and returns the wrapped value as a plain
     * Object. A RoundedShape therefore yields a SerializableFillTemplate that the caller must
     * cast.
     */
    public final Object getValue() {
        if (this instanceof RectangleShape) {
            return ((RectangleShape) this).rectangle;
        }
        if (this instanceof CircleShape) {
            return ((CircleShape) this).circle;
        }
        if (this instanceof StrokeShape) {
            return ((StrokeShape) this).stroke;
        }
        if (this instanceof RoundedShape) {
            return ((RoundedShape) this).rounded;
        }
        // Reached only by a subclass that is none of the four nested cases.
        throw new UnsupportedStateException();
    }

    @Override
    public final JSONObject writeToJSON() {
        // Uses the shared built-in parsing context on every call and lets the serializer choose
        // the case.
        return ((ShapeVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().y0.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
