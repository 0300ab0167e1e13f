/*
 * Abstract root of the node hierarchy. The annotation and the companion's method both point at
 * q_2, so the two stay in agreement.
 */
package json;

@D7.k_2(with = q_2.class)
public abstract class JsonNode {
    public static final JsonCompanion Companion = new JsonCompanion();

    public static final class JsonCompanion {
        public final D7.b_2<JsonNode> serializer() {
            return q_2.INSTANCE;
        }
    }
}
