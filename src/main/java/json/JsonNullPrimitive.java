/*
 * Single shared primitive whose content is always the text null, so the inherited toString also
 * yields null. Its method returns the same B_2 object that the annotation names.
 */
package json;

@D7.k_2(with = B_2.class)
public final class JsonNullPrimitive extends JsonPrimitive {
    public static final JsonNullPrimitive INSTANCE = new JsonNullPrimitive();

    public static final String nullText = "null";

    @Override
    public final String content() {
        return nullText;
    }

    public final D7.b_2<JsonNullPrimitive> serializer() {
        return B_2.INSTANCE;
    }
}
