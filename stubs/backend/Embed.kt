/*
 * Part of the stand-in for the app's back end: the video player's embed page (www.youtube.com/embed/<id>, read through
 * config.Hosts), which the app's full-screen video pages load in a WebView. The real player cannot be had here, so the
 * page only names the video and the second it starts at.
 */
package backend

import io.ktor.http.ContentType
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get

object Embed {
    fun routes(route: Route) = with(route) {
        get("/embed/{id}") {
            val id = call.parameters["id"].orEmpty().filter { it.isLetterOrDigit() || it == '-' || it == '_' }
            val start = call.request.queryParameters["start"]?.toIntOrNull() ?: 0
            call.respondText("<html><body><h1>Video $id</h1><p>from ${start}s</p></body></html>", ContentType.Text.Html)
        }
    }
}
