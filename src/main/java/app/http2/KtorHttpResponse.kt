package app.http2

import app.http.HttpResponse
import app.http.status.HttpStatusCode
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.nio.charset.Charset
import kotlin.coroutines.CoroutineContext

class KtorHttpResponse(
    private val ktorClientHttpResponse: io.ktor.client.statement.HttpResponse,
) : HttpResponse, CoroutineScope {


    override suspend fun readText(charset: Charset): String {
        return ktorClientHttpResponse.bodyAsText(charset)
    }

    override fun close() {
        // Closing cancels the response's coroutine job instead of reading the body to its end.
        ktorClientHttpResponse.cancel()
    }

    override val coroutineContext: CoroutineContext
        get() = ktorClientHttpResponse.coroutineContext

    override val headers: Map<String, List<String>>
        get() {
            // A fresh map is built on each access; each header name maps to all of its values, and
            // names are looked up in any case (HTTP header names are case-insensitive).
            val map = java.util.TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
            ktorClientHttpResponse.headers.entries().forEach {
                map[it.key] = it.value.toList()
            }
            return map
        }

    override val status: HttpStatusCode
        get() {
            // A new status is made from the code and description each time it is read.
            return HttpStatusCode(
                code = ktorClientHttpResponse.status.value,
                description = ktorClientHttpResponse.status.description,
            )
        }
}
