/*
 * Response whose status, headers and suspend-style text decoding use a given charset.
 */
package app.http;

import app.http.status.HttpStatusCode;
import java.io.Closeable;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface HttpResponse extends Closeable {
    HttpStatusCode getStatus();

    LinkedHashMap getHeaders();

    Object readText(Charset charset, ContinuationImpl continuation);
}
