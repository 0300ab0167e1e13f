/*
 * Represents a fill template as one of three cases: solid, gradient or image data. getValue
 * unwraps whichever case this is. writeToJSON hands the object, with the shared parsing context,
 * to a serializer obtained from the shared built-in parser component.
 */
package app.div.templates;

import app.coroutines.UnsupportedStateException;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class FillVariantTemplate implements JSONSerializable, JsonTemplate<FillVariant> {
    public static final class FillGradient extends FillVariantTemplate {
        public final FillGradientData gradient;

        public FillGradient(FillGradientData fillGradientData) {
            this.gradient = fillGradientData;
        }
    }

    public static final class FillImage extends FillVariantTemplate {
        public final FillImageData image;

        public FillImage(FillImageData fillImageData) {
            this.image = fillImageData;
        }
    }

    public static final class FillSolid extends FillVariantTemplate {
        public final BaseData solid;

        public FillSolid(BaseData baseData) {
            this.solid = baseData;
        }
    }

    /**
     * Tests for solid, then gradient, then image, and returns the wrapped data as a plain Object
     * that callers must cast.
     */
    public final Object getValue() {
        if (this instanceof FillSolid) {
            return ((FillSolid) this).solid;
        }
        if (this instanceof FillGradient) {
            return ((FillGradient) this).gradient;
        }
        if (this instanceof FillImage) {
            return ((FillImage) this).image;
        }
        // Reached only by a subclass that is none of the three nested cases.
        throw new UnsupportedStateException();
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((FillVariantSerializer) BuiltInParserKt.getBuiltInParserComponent().W6.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
