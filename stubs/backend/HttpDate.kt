/*
 * Part of the stand-in for the app's back end (the real one cannot be had here): every answer carries the server's
 * Date header, as HTTP servers send it (the older app reads the server's time from it, e.g. after cancelling a
 * subscription).
 */
package backend

import io.ktor.http.HttpHeaders
import io.ktor.server.application.createApplicationPlugin
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

val HttpDate = createApplicationPlugin("HttpDate") {
    onCall { it.response.headers.append(HttpHeaders.Date, DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC))) }
}
