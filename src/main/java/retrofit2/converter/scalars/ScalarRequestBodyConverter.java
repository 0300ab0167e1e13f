/*
 * Turns any value into a UTF-8 plain-text request body from its String.valueOf form, using one
 * shared instance and one media type parsed once in the static block.
 */
package retrofit2.converter.scalars;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class ScalarRequestBodyConverter<T> implements Converter {
    public static final MediaType PLAIN_TEXT_TYPE;
    public static final ScalarRequestBodyConverter<Object> INSTANCE =
            new ScalarRequestBodyConverter<>();

    static {
        Pattern pattern = MediaType.NHQKy6;
        PLAIN_TEXT_TYPE = MediaType.Companion.KljgHN("text/plain; charset=UTF-8");
    }

    @Override
    public Object convert(Object value) throws IOException {
        // String.valueOf turns a null value into the text null instead of throwing.
        return RequestBody.create(PLAIN_TEXT_TYPE, String.valueOf(value));
    }
}
