/*
 * Abstract primitive node: subclasses supply content, and toString returns that content. Both the
 * annotation and the companion refer to H_2.
 */
package json;

@D7.k_2(with = H_2.class)
public abstract class JsonPrimitive extends JsonNode {
    public static final JsonPrimitiveCompanion Companion = new JsonPrimitiveCompanion();

    public abstract String content();

    @Override
    public String toString() {
        return content();
    }

    public static final class JsonPrimitiveCompanion {
        public final D7.b_2<JsonPrimitive> serializer() {
            return H_2.INSTANCE;
        }
    }
}
