/*
 * Suspend-style HTTP operations (text fetch, raw request, form submit, download), each taking a
 * continuation and returning Object. The static helpers fill in default arguments from a bit mask
 * before delegating to the interface methods.
 */
package app.http;

import G6.B_2;
import api.search.listen.ConnectContinuation;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface HttpClient extends Closeable {
    Object getText(String url, Map headers, ContinuationImpl continuation);

    Object request(
            String url,
            Map headers,
            JsonContentType jsonContentType,
            byte[] data,
            ContinuationImpl continuation
    );

    Object submitForm(
            String url,
            B_2 stateTransition,
            ArrayList formFields,
            Map headers,
            ContinuationImpl continuation
    );

    Object download(String url, ConnectContinuation continuation);

    /**
     * Each set bit in flags swaps the given argument for a default: bit 2 gives an empty header
     * map, bit 4 a null content type and bit 8 a null body. For example, flags 6 sends empty
     * headers and no content type but keeps data; flags 0 passes everything through.
     */
    static Object requestDefault(
            HttpClient client,
            String url,
            LinkedHashMap headers,
            JsonContentType jsonContentType,
            byte[] data,
            ContinuationImpl continuation,
            int flags
    ) {
        return client.request(url,
                (flags & 2) != 0 ? MapsKt.emptyMap() : headers,
                (flags & 4) != 0 ? null : jsonContentType,
                (flags & 8) != 0 ? null : data,
                continuation
        );
    }

    /**
     * Sends an empty header map, so only headers the implementation adds itself are sent.
     */
    static Object getTextDefault(HttpClient client, String url, ContinuationImpl continuation) {
        return client.getText(url, MapsKt.emptyMap(), continuation);
    }
}
