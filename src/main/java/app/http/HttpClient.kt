/*
 * Declares the app's own HTTP operations. Each returns a response the caller must close, except
 * download, which returns an AuthClient session.
 */
package app.http

import java.io.Closeable

/**
 * The app's HTTP client (built by [HttpClientFactory] on Ktor).
 */
interface HttpClient : Closeable {
    /**
     * Unlike request, this sends no body and no content type.
     */
    suspend fun get(url: String, headers: Map<String, String> = emptyMap()): HttpResponse

    /** A POST of [body], as JSON when [contentType] is given. */
    suspend fun request(
        url: String,
        headers: Map<String, String> = emptyMap(),
        contentType: JsonContentType? = null,
        body: ByteArray? = null,
    ): HttpResponse

    /** A multipart POST: [fields] as form fields, then [files]; [headers] as HTTP headers. */
    suspend fun submitForm(url: String, headers: Map<String, String>, files: List<BodyContent>, fields: Map<String, String>): HttpResponse

    /** Opens a WebSocket session at [url] (ws:// or wss://). */
    suspend fun download(url: String): AuthClient
}
