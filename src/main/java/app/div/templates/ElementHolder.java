/*
 * Holds exactly one of eight element template kinds behind a common type the div JSON layer can
 * serialize. Each nested final subclass keeps one immutable value set in its constructor. getValue
 * unwraps that value as a plain Object by testing the runtime subclass. writeToJSON hands the
 * whole holder to a shared element writer together with the built-in parsing context.
 */
package app.div.templates;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import app.coroutines.UnsupportedStateException;

import org.json.JSONObject;

public abstract class ElementHolder implements JSONSerializable, JsonTemplate<ElementEntity> {

    public static final class ElementB extends ElementHolder {
        public final ElementBTemplate value;
        public ElementB(ElementBTemplate value) {
            this.value = value;
        }
    }

    public static final class ElementC extends ElementHolder {
        public final ModalNavLambda value;
        public ElementC(ModalNavLambda value) {
            this.value = value;
        }
    }

    public static final class ElementG extends ElementHolder {
        public final ElementGTemplate value;
        public ElementG(ElementGTemplate value) {
            this.value = value;
        }
    }

    public static final class ElementH extends ElementHolder {
        public final ElementHTemplate value;
        public ElementH(ElementHTemplate value) {
            this.value = value;
        }
    }

    public static final class ElementE extends ElementHolder {
        public final ElementETemplate value;
        public ElementE(ElementETemplate value) {
            this.value = value;
        }
    }

    public static final class ElementD extends ElementHolder {
        public final ElementDTemplate value;
        public ElementD(ElementDTemplate value) {
            this.value = value;
        }
    }

    public static final class ElementA extends ElementHolder {
        public final ElementATemplate value;
        public ElementA(ElementATemplate value) {
            this.value = value;
        }
    }

    public static final class ElementF extends ElementHolder {
        public final ElementFTemplate value;
        public ElementF(ElementFTemplate value) {
            this.value = value;
        }
    }

    /**
     * Tests the runtime class against each known subclass in turn and returns that subclass's
     * value field. Every subclass is final and distinct, so at most one test matches and the order
     * of tests does not change the result. For an ElementC holding a ModalNavLambda, the first
     * four tests fail and the fifth returns that lambda typed as Object.
     */
    public final Object getValue() {
        if (this instanceof ElementG) {
            return ((ElementG) this).value;
        } else if (this instanceof ElementF) {
            return ((ElementF) this).value;
        } else if (this instanceof ElementE) {
            return ((ElementE) this).value;
        } else if (this instanceof ElementB) {
            return ((ElementB) this).value;
        } else if (this instanceof ElementC) {
            return ((ElementC) this).value;
        } else if (this instanceof ElementH) {
            return ((ElementH) this).value;
        } else if (this instanceof ElementD) {
            return ((ElementD) this).value;
        } else if (this instanceof ElementA) {
            return ((ElementA) this).value;
        }
        // Reached only by a subclass that is none of the eight listed here, since the outer class
        // is abstract and public.
        throw new UnsupportedStateException();
    }

    @Override
    public final JSONObject writeToJSON() {
        // The holder itself, not its unwrapped value, is passed to the writer, and both the writer
        // and the context are fetched anew on each call.
        ElementWriter writer = BuiltInParserKt.getBuiltInParserComponent().f9.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return writer.write(parsingContext, this);
    }
}
