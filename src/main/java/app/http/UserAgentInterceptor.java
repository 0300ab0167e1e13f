/*
 * OkHttp interceptor that puts a fixed User-Agent header on every outgoing request before passing
 * it down the chain.
 */
package app.http;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class UserAgentInterceptor implements Interceptor {
    public final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request.Builder request =
                chain.request().newBuilder();
        // header() replaces any User-Agent already on the request rather than adding a second one.
        request.header(
                "User-Agent", userAgent);
        // The modified copy goes on; the original request is left unchanged.
        return chain.proceed(request.build());
    }
}
