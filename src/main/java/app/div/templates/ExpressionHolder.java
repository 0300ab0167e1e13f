/*
 * Holds exactly one of eight expression-related values behind a common type the div JSON layer can
 * serialize. Six subclasses wrap template objects, and two wrap a ScreenEvent and a FlowCollector.
 * Each subclass keeps its value in a final field set by its constructor. getValue unwraps the
 * value by runtime subclass, and writeToJSON passes the whole holder to a shared expression
 * writer.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import app.coroutines.UnsupportedStateException;

import org.json.JSONObject;

public abstract class ExpressionHolder implements JSONSerializable, JsonTemplate<ExpressionEntity> {

    public static final class ExpressionA extends ExpressionHolder {
        public final ExpressionATemplate value;
        public ExpressionA(ExpressionATemplate value) {
            this.value = value;
        }
    }

    public static final class ExpressionB extends ExpressionHolder {
        public final ScreenEvent value;
        public ExpressionB(ScreenEvent value) {
            this.value = value;
        }
    }

    public static final class ExpressionC extends ExpressionHolder {
        public final ExpressionCTemplate value;
        public ExpressionC(ExpressionCTemplate value) {
            this.value = value;
        }
    }

    public static final class ExpressionD extends ExpressionHolder {
        public final FlowCollector value;
        public ExpressionD(FlowCollector value) {
            this.value = value;
        }
    }

    public static final class ExpressionE extends ExpressionHolder {
        public final ExpressionETemplate value;
        public ExpressionE(ExpressionETemplate value) {
            this.value = value;
        }
    }

    public static final class ExpressionF extends ExpressionHolder {
        public final ExpressionFTemplate value;
        public ExpressionF(ExpressionFTemplate value) {
            this.value = value;
        }
    }

    public static final class ExpressionG extends ExpressionHolder {
        public final ExpressionGTemplate value;
        public ExpressionG(ExpressionGTemplate value) {
            this.value = value;
        }
    }

    public static final class ExpressionH extends ExpressionHolder {
        public final ExpressionHTemplate value;
        public ExpressionH(ExpressionHTemplate value) {
            this.value = value;
        }
    }

    /**
     * Checks the runtime class against each listed subclass and returns the matching value field
     * as Object. Every subclass is final, so no two tests can both match and reordering them would
     * not change any result. For an ExpressionB, the checks for ExpressionG, E, F and C fail
     * first, then its ScreenEvent is returned.
     */
    public final Object getValue() {
        if (this instanceof ExpressionG) {
            return ((ExpressionG) this).value;
        } else if (this instanceof ExpressionE) {
            return ((ExpressionE) this).value;
        } else if (this instanceof ExpressionF) {
            return ((ExpressionF) this).value;
        } else if (this instanceof ExpressionC) {
            return ((ExpressionC) this).value;
        } else if (this instanceof ExpressionB) {
            return ((ExpressionB) this).value;
        } else if (this instanceof ExpressionH) {
            return ((ExpressionH) this).value;
        } else if (this instanceof ExpressionD) {
            return ((ExpressionD) this).value;
        } else if (this instanceof ExpressionA) {
            return ((ExpressionA) this).value;
        }
        // Only a subclass outside the eight listed can reach this, because the abstract outer
        // class is public and can be extended elsewhere.
        throw new UnsupportedStateException();
    }

    @Override
    public final JSONObject writeToJSON() {
        // Serialization is entirely delegated: the writer receives this holder and the built-in
        // parsing context, both looked up on every call.
        ExpressionWriter writer = BuiltInParserKt.getBuiltInParserComponent().c9.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return writer.write(parsingContext, this);
    }
}
