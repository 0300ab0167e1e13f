/*
 * Sends one gzip-compressed JSON POST and reduces the outcome to a result holding the status code,
 * an optional redirect URL and a long parsed from the response body. upload builds the connection
 * from the request's URL, streams the request body through the backend's encoder into gzip, then
 * reads the status. Connection failures map to 500 and write or encoding failures map to 400. The
 * a override only casts target and its argument.
 */
package app.platform

import N3.m_2
import S3.a_2
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class HttpTransportBackend(@JvmField val target: Any?) : e.b_2 {

    override fun a(result: Any?) {
        // Only the types of the owner and of the picked uris are checked here.
        target as FilePicker
        result as List<*>
    }

    @Throws(IOException::class)
    fun upload(request: M3.b_2.a_2): M3.b_2.b_3 {
        // target must be an M3.b_2 here or the cast throws ClassCastException; its a supplies the
        // encoder and its g supplies the read timeout.
        val backend = target as M3.b_2
        val targetUrl = request.a

        val requestTag = a_2.c("CctTransportBackend")
        // The isLoggable guard skips formatting the message when INFO logging is off for the tag.
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(
                requestTag,
                String.format("Making request to: %s", targetUrl)
            )
        }
        val connection = targetUrl.openConnection() as HttpURLConnection
        connection.connectTimeout = 30000
        connection.readTimeout = backend.g
        connection.doOutput = true
        // Redirects are not followed; a 301, 302 or 307 comes back to the caller together with its
        // Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty(
            "User-Agent", "datatransport/" + "3.1.9" + " android/"
        )
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Errors while writing become result codes rather than exceptions, but failures outside
        // this block, such as opening the connection or reading the status, still propagate as
        // IOException.
        try {
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOutputStream ->
                    val encoder = backend.a
                    val body = request.b
                    val writer = BufferedWriter(OutputStreamWriter(gzipOutputStream))
                    val encoderConfig = encoder.a
                    val encoderContext = L4.f_2(
                        writer,
                        encoderConfig.a,
                        encoderConfig.b,
                        encoderConfig.c,
                        encoderConfig.d
                    )
                    encoderContext.f(body)
                    encoderContext.h()
                    // The BufferedWriter is never closed itself, so output must be flushed before
                    // the use blocks close the gzip stream (which writes its trailer) and the
                    // connection stream.
                    encoderContext.b.flush()
                }
            }
        } catch (e: ConnectException) {
            a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return M3.b_2.b_3(500, null, 0L)
        } catch (e: UnknownHostException) {
            a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return M3.b_2.b_3(500, null, 0L)
        } catch (e: J4.b_2) {
            a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return M3.b_2.b_3(400, null, 0L)
        } catch (e: IOException) {
            a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return M3.b_2.b_3(400, null, 0L)
        }
        val responseCode = connection.responseCode
        val statusTag = a_2.c("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(
                statusTag,
                String.format("Status Code: %d", responseCode)
            )
        }
        a_2.a(
            "CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type")
        )
        a_2.a(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == 307) {
            val redirectUrl = connection.getHeaderField("Location")
            return M3.b_2.b_3(responseCode, URL(redirectUrl), 0L)
        }
        // Any other non-200 code, 404 or 503 for example, is returned with no URL and 0, and the
        // body is never read.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return M3.b_2.b_3(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val responseStream: InputStream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            responseStream.use { stream ->
                val nextRequestMillis = m_2.a(BufferedReader(InputStreamReader(stream))).a
                M3.b_2.b_3(responseCode, null, nextRequestMillis)
            }
        }
    }
}
