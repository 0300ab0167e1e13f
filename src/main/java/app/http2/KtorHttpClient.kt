/*
 * Implements the app's HTTP client interface on a Ktor client: each call builds an
 * HttpRequestBuilder, runs it through an HttpStatement on the wrapped engine and wraps the result
 * in KtorHttpResponse. get sends only the URL and headers. request always POSTs, with an optional
 * JSON content type and raw byte body. submitForm POSTs a multipart body built by FormDataBuilder,
 * and download opens a WebSocket session through WebSocketSessionFetch.
 */
package app.http2

import app.http.BodyContent
import app.http.HttpClient
import app.http.HttpResponse
import app.http.JsonContentType
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import kotlinx.coroutines.withTimeout
import java.io.Closeable

class KtorHttpClient(
    val engine: io.ktor.client.HttpClient,
) : HttpClient, Closeable {

    override suspend fun get(
        url: String,
        headers: Map<String, String>,
    ): HttpResponse {
        val request = HttpRequestBuilder()
        request.apply {
            url {
                takeFrom(url)
            }
            method = HttpMethod.Get
            headers.forEach { (key, value) ->
                header(key, value)
            }
        }

        val statement = HttpStatement(
            builder = request,
            client = engine
        )

        // execute() reads the body into memory before returning, so the text can still be read
        // after the statement ends.
        val response = statement.execute()
        return KtorHttpResponse(response)
    }



    /**
     * Closes the engine that WebSocketSessionFetch also uses to open sessions.
     */
    override fun close() {
        engine.close()
    }

    override suspend fun request(
        url: String,
        headers: Map<String, String>,
        contentType: JsonContentType?,
        body: ByteArray?
    ): HttpResponse {
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.method = HttpMethod.Post

        // Only whether contentType is null matters; its value is not read, and the type set is
        // always application/json.
        if (contentType != null) {
            requestBuilder.contentType(ContentType.Application.Json)
        }

        // With a null body, the POST goes out with no body.
        if (body != null) {
            requestBuilder.setBody(body)
        }

        // append adds a value instead of replacing one already set under that key.
        headers.forEach { (key, value) ->
            requestBuilder.headers.append(key, value)
        }

        requestBuilder.method = HttpMethod.Post
        requestBuilder.url {
            takeFrom(url)
        }

        val statement = HttpStatement(
            builder = requestBuilder,
            client = engine
        )

        return KtorHttpResponse(statement.execute())
    }

    override suspend fun submitForm(
        url: String,
        headers: Map<String, String>,
        files: List<BodyContent>,
        fields: Map<String, String>
    ): HttpResponse {

        // The fields map becomes form fields; headers become HTTP headers.
        val formDataBuilder =
            FormDataBuilder(
                files = files,
                fields = fields,
            )

        // formData runs FormDataBuilder right away, so files are read and bad inputs throw here,
        // before any request is sent.
        val bodyParts = formData(formDataBuilder)

        val request = HttpRequestBuilder()
        request.apply {
            method = HttpMethod.Post
            setBody(MultiPartFormDataContent(bodyParts))
            url {
                takeFrom(url)
            }
            // The multipart body supplies its own content type, boundary included.
            headers.forEach { (key, value) ->
                header(key, value)
            }
        }

        val statement = HttpStatement(
            builder = request,
            client = engine
        )

        return KtorHttpResponse(statement.execute())
    }

    override suspend fun download(
        url: String
    ): KtorWebSocketSession {
        // The 15-second limit covers only opening the session; on expiry withTimeout throws
        // TimeoutCancellationException. The session it returns has no timeouts of its own.
        return withTimeout(15_000L) {
            WebSocketSessionFetch(
                client = this@KtorHttpClient,
                urlString = url,
            )()
        }
    }
}
