/*
 * Declares a closable response that exposes its status, its headers and its body, read as text in
 * a charset the caller picks.
 */
package app.http

import app.http.status.HttpStatusCode
import java.io.Closeable
import java.nio.charset.Charset

/**
 * Callers own the response and must close it.
 */
interface HttpResponse : Closeable {
    val status: HttpStatusCode

    /** Header values by name; the name is looked up in any case. */
    val headers: Map<String, List<String>>

    suspend fun readText(charset: Charset): String
}
