/*
 * Represents a value template as a container, text or image case. getValue unwraps the case.
 * writeToJSON passes the whole object, with the shared parsing context, to a serializer from the
 * shared built-in parser component.
 */
package app.div.templates;

import app.coroutines.UnsupportedStateException;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class ValueVariantTemplate implements JSONSerializable, JsonTemplate<ValueVariant> {
    public static final class ContainerVariant extends ValueVariantTemplate {
        public final ContainerData container;

        public ContainerVariant(ContainerData containerData) {
            this.container = containerData;
        }
    }

    public static final class ImageVariant extends ValueVariantTemplate {
        public final ImageData image;

        public ImageVariant(ImageData imageData) {
            this.image = imageData;
        }
    }

    public static final class TextVariant extends ValueVariantTemplate {
        public final TextData text;

        public TextVariant(TextData textData) {
            this.text = textData;
        }
    }

    /**
     * Tests for container, then text, then image, and returns the wrapped data as a plain Object
     * for the caller to cast.
     */
    public final Object getValue() {
        if (this instanceof ContainerVariant) {
            return ((ContainerVariant) this).container;
        }
        if (this instanceof TextVariant) {
            return ((TextVariant) this).text;
        }
        if (this instanceof ImageVariant) {
            return ((ImageVariant) this).image;
        }
        // Reached only by a subclass that is none of the three nested cases.
        throw new UnsupportedStateException();
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((ValueVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().x5.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
