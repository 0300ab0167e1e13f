/*
 * Stand-in for the app's back end, which cannot be had here: a small HTTP and WebSocket server (Ktor, CIO engine) that
 * the tests and RunApp start in-process on 127.0.0.1 with a free port, then point the app's one host setting
 * (config.Hosts.base) at [url]. It serves the API as the app's callers use it: the book list with ETag/304, book
 * contents and task pages, search and suggestions, offline archives, sign-in (PKCE, code exchange, password, delete
 * user, the older app's VK access token), tariff and payment calls, a checkout page that never reaches the success address, the AI calls and socket, and
 * the analytics collector, and the pages of the user agreement, the offer and the privacy policy. Its catalogue comes from the data files in stubs/backend/data; what it is sent it keeps.
 */
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.header
import io.ktor.server.request.path
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveParameters
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BackendServer private constructor(private val data: File) {
    private lateinit var server: EmbeddedServer<*, *>

    /** Where the server listens, e.g. http://127.0.0.1:40123 (no trailing slash). */
    lateinit var url: String
        private set

    val catalogue by lazy { Catalogue(data, url) }
    val accounts = Accounts()
    val assistant = Assistant(accounts)
    val legacy = Legacy({ catalogue }, accounts, { url })

    /** The analytics events it was sent (to the collector and the flush address alike), in order. */
    val events: MutableList<JsonElement> = java.util.Collections.synchronizedList(mutableListOf())

    /** Requests it answered, as "METHOD path", for tests that check what was asked. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val sockets = ConcurrentHashMap<String, DefaultWebSocketServerSession>()
    private val pending = ConcurrentHashMap<String, MutableList<String>>()

    /** A test sets a paid tariff for a signed-in user (by the token the app got); nothing else does. */
    fun setTariff(token: String, plan: Int = 1, days: Int = 30) = accounts.setTariff(token, plan, days, catalogue.priceOf(plan))

    fun stop() = server.stop(0, 1000)

    private fun json(body: JsonElement) = body.toString()

    private suspend fun ApplicationCall.ok(body: JsonElement, status: HttpStatusCode = HttpStatusCode.OK) =
        respondText(json(body), ContentType.Application.Json, status)

    private suspend fun ApplicationCall.fail(status: HttpStatusCode, message: String) =
        ok(buildJsonObject { put("success", false); put("message", message) }, status)

    private fun ApplicationCall.user() = accounts.userOf(request.header(HttpHeaders.Authorization))

    private suspend fun ApplicationCall.body(): JsonObject = Json.parseToJsonElement(receiveText()).jsonObject

    private fun JsonObject.text(key: String) = this[key]?.jsonPrimitive?.content.orEmpty()

    private suspend fun push(connId: String, frame: JsonObject) {
        val socket = sockets[connId]
        if (socket != null) socket.send(Frame.Binary(true, json(frame).toByteArray())) else pending.getOrPut(connId) { mutableListOf() } += json(frame)
    }

    private fun start(): BackendServer {
        server = embeddedServer(CIO, port = 0, host = "127.0.0.1") {
            install(WebSockets)
            install(HttpDate)
            install(createApplicationPlugin("Requests") { onCall { requests += "${it.request.local.method.value} ${it.request.path()}" } })
            routing {
                legacy.routes(this)
                Embed.routes(this)
                // Catalogue
                get("/full-book-list") {
                    val body = json(catalogue.fullBookList(accounts.paidContent(call.user())))
                    val etag = "\"" + MessageDigest.getInstance("SHA-1").digest(body.toByteArray()).joinToString("") { "%02x".format(it) } + "\""
                    call.response.header(HttpHeaders.ETag, etag)
                    if (call.request.header(HttpHeaders.IfNoneMatch)?.trim() == etag) call.respondText("", status = HttpStatusCode.NotModified)
                    else call.respondText(body, ContentType.Application.Json)
                }
                get("/books") {
                    call.ok(JsonObject(mapOf("success" to JsonPrimitive(true), "message" to JsonPrimitive("OK")) + catalogue.subjectsAndClasses()))
                }
                get("/news") { call.ok(buildJsonObject { put("success", true); put("message", "OK"); put("news", catalogue.news()) }) }
                get("/get-series-by-id") {
                    val id = call.request.queryParameters["id"]?.toIntOrNull() ?: return@get call.fail(HttpStatusCode.BadRequest, "id")
                    call.ok(buildJsonObject { put("success", true); put("message", "OK"); put("series", JsonArray(catalogue.seriesOfSubject(id).map(::JsonPrimitive))) })
                }
                get("/get-subtypes-by-id") {
                    val id = call.request.queryParameters["class_id"]?.toIntOrNull() ?: return@get call.fail(HttpStatusCode.BadRequest, "class_id")
                    call.ok(buildJsonObject { put("success", true); put("message", "OK"); put("subtypes", JsonArray(catalogue.subtypesOfClass(id).map(::JsonPrimitive))) })
                }
                get("/get-book-suggestion") {
                    val found = catalogue.search(call.request.queryParameters["query"].orEmpty(), null)
                    call.ok(buildJsonObject { put("success", true); put("message", "OK"); put("suggestions", JsonArray(found.map { JsonPrimitive(it.str("title")) })) })
                }
                get("/get-search-request") {
                    val q = call.request.queryParameters
                    val found = catalogue.search(q["query"].orEmpty(), q["class_id"]?.toIntOrNull()?.takeIf { it > 0 })
                    val page = q["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
                    call.ok(buildJsonObject {
                        put("success", true); put("message", "OK"); put("page", page); put("pages", (found.size + 9) / 10)
                        put("books", JsonArray(found.drop((page - 1) * 10).take(10).map(catalogue::book)))
                    })
                }
                get("/images/{name}") {
                    val file = catalogue.image(call.parameters["name"].orEmpty()) ?: return@get call.fail(HttpStatusCode.NotFound, "no image")
                    call.respondBytes(file.readBytes(), ContentType.Image.PNG)
                }
                get("/archives/{file}") {
                    val book = call.parameters["file"]?.removeSuffix(".zip")?.toIntOrNull()?.let(catalogue::bookById)
                        ?: return@get call.fail(HttpStatusCode.NotFound, "no such book")
                    call.respondBytes(catalogue.archive(book, accounts.paidContent(call.user())), ContentType.Application.Zip)
                }
                // Sign-in
                get("/auth/pkce") { call.ok(accounts.pkce()) }
                get("/authorize") {
                    val q = call.request.queryParameters
                    if (q["response_type"] == "token") {
                        // The older app's VK sign-in: the access token comes back in the redirect's fragment.
                        val (token, user) = accounts.vkToken("device-" + q["client_id"].orEmpty().hashCode().toUInt())
                        // The fragment carries only access_token, user_id and email, with no
                        // expires_in. VK's implicit flow also returns expires_in beside the access
                        // token and the user's id.
                        val back = "${q["redirect_uri"]}#access_token=$token&user_id=${user.vkId}&email=${user.email}"
                        return@get call.respondText("<html><body><h1>Вход</h1><a id=\"allow\" href=\"$back\">Разрешить</a></body></html>", ContentType.Text.Html)
                    }
                    val state = q["state"] ?: return@get call.fail(HttpStatusCode.BadRequest, "state")
                    val deviceId = "device-" + (q["client_id"].orEmpty() + state).hashCode().toUInt()
                    val code = accounts.authorize(state, q["code_challenge"].orEmpty(), deviceId)
                    val back = "${q["redirect_uri"]}?code=$code&state=$state&device_id=$deviceId"
                    call.respondText("<html><body><h1>Вход</h1><a id=\"allow\" href=\"$back\">Разрешить</a></body></html>", ContentType.Text.Html)
                }
                post("/auth/exchange-code") {
                    val b = call.body()
                    accounts.exchange(b.text("code"), b.text("state"), b.text("device_id"))?.let { call.ok(it) }
                        ?: call.fail(HttpStatusCode.BadRequest, "Invalid code")
                }
                post("/check-access-token") {
                    val form = call.receiveParameters()
                    accounts.checkAccessToken(form["access_token"].orEmpty(), form["email"].orEmpty())?.let { call.ok(it) }
                        ?: call.fail(HttpStatusCode.Unauthorized, "Invalid access token")
                }
                post("/auth/authenticate") {
                    val b = call.body()
                    accounts.authenticate(b.text("login"), b.text("password"))?.let { call.ok(it) } ?: call.fail(HttpStatusCode.Unauthorized, "Wrong login or password")
                }
                post("/auth/delete-user") {
                    val ok = accounts.deleteUser(call.request.header(HttpHeaders.Authorization), call.body().text("id"))
                    call.ok(buildJsonObject { put("success", ok); put("message", if (ok) "User deleted" else "Not allowed") })
                }
                // Tariffs and payment
                get("/subscribe/getSubscription") {
                    val user = call.user() ?: return@get call.fail(HttpStatusCode.Unauthorized, "Unknown session")
                    call.ok(accounts.subscription(user))
                }
                get("/subscribe/transactions") {
                    val user = call.user() ?: return@get call.fail(HttpStatusCode.Unauthorized, "Unknown session")
                    call.ok(accounts.transactions(user))
                }
                get("/subscribe/getTariffMetadata") {
                    val plan = call.request.queryParameters["plan"]?.toIntOrNull() ?: 1
                    val month = catalogue.priceOf(plan); val year = catalogue.yearPriceOf(plan)
                    call.ok(buildJsonObject {
                        put("success", true); put("message", "OK"); put("subscription_price", month); put("subscription_full_year_price", month * 12)
                        put("subscription_year_discount_price", year); put("subscription_month_discount_price", year / 12)
                        put("subscription_discount", 100 - year * 100 / (month * 12))
                    })
                }
                get("/subscribe/getPaymentLink") {
                    val user = call.user() ?: return@get call.fail(HttpStatusCode.Unauthorized, "Unknown session")
                    val email = call.request.queryParameters["email"] ?: return@get call.fail(HttpStatusCode.BadRequest, "email")
                    val order = accounts.order(user, email, call.request.queryParameters["period"]?.toIntOrNull() ?: 1)
                    call.ok(buildJsonObject { put("success", true); put("message", "OK"); put("link", "$url/checkout/payments/v2/pay/${order.id}") })
                }
                get("/checkout/payments/v2/pay/{order}") {
                    val order = accounts.orders.firstOrNull { it.id == call.parameters["order"] } ?: return@get call.fail(HttpStatusCode.NotFound, "no order")
                    // The page takes no payment and links nowhere: the success address is never reached.
                    call.respondText("<html><body><h1>Оплата заказа</h1><p>${order.email}: ${catalogue.priceOf(1)} ₽</p>" +
                        "<p>Оплата на этом стенде не проводится.</p></body></html>", ContentType.Text.Html)
                }
                get("/subscribe/unsubscribe") {
                    val user = call.user() ?: return@get call.fail(HttpStatusCode.Unauthorized, "Unknown session")
                    val ok = accounts.unsubscribe(user)
                    call.ok(buildJsonObject { put("success", ok); put("message", if (ok) "Auto-renewal turned off" else "No active subscription") })
                }
                // AI assistant
                get("/gemini/limits") { call.ok(assistant.limits(call.request.queryParameters["user_id"].orEmpty())) }
                post("/gemini/ask") {
                    val form = mutableMapOf<String, String>()
                    var images = 0
                    call.receiveMultipart().forEachPart { part ->
                        when (part) {
                            is PartData.FormItem -> form[part.name.orEmpty()] = part.value
                            is PartData.FileItem -> images++
                            else -> Unit
                        }
                        part.dispose()
                    }
                    val connId = form["conn_id"].orEmpty()
                    val frame = assistant.ask(form["user_id"].orEmpty(), form["text"].orEmpty(), images)
                    // The answer is pushed a moment after the question is taken, as the AI service takes its time: the app
                    // opens the chat, which listens on the socket, once the question is sent.
                    call.application.launch { delay(1500); push(connId, frame ?: assistant.limitReached()) }
                    if (frame == null) call.fail(HttpStatusCode.TooManyRequests, "Daily limit reached")
                    else call.ok(buildJsonObject { put("success", true); put("message", "OK") })
                }
                post("/gemini/feedback") {
                    val b = call.body()
                    assistant.keepFeedback(b.text("request_id"), b.text("feedback"))
                    call.ok(buildJsonObject { put("success", true); put("message", "OK") })
                }
                webSocket("/ws/ask-gemini/{conn_id}") {
                    val connId = call.parameters["conn_id"].orEmpty()
                    sockets[connId] = this
                    pending.remove(connId)?.forEach { send(Frame.Binary(true, it.toByteArray())) }
                    try { for (frame in incoming) Unit } finally { sockets.remove(connId, this) }
                }
                // Analytics: the collector and the flush address both post a JSON list of events to "/".
                post("/") {
                    val sent = Json.parseToJsonElement(call.receiveText())
                    events += (sent as? JsonArray) ?: listOf(sent)
                    call.ok(buildJsonObject { put("success", true); put("message", "OK") })
                }
                // The app's own pages (the user agreement, the offer, the privacy policy), from the data files.
                get("/apps/{page}") {
                    val page = File(data, "apps/" + call.parameters["page"]).takeIf { it.isFile } ?: return@get call.fail(HttpStatusCode.NotFound, "no page")
                    call.respondText(page.readText(), ContentType.Text.Html)
                }
                // Book pages and task pages live at the paths the catalogue gives them.
                get("{path...}") {
                    val path = call.request.path()
                    val user = call.user()
                    val book = catalogue.bookByPath(path)
                    val task = catalogue.tasks[path]
                    when {
                        book != null -> call.ok(catalogue.contents(book, accounts.paidContent(user)))
                        task != null -> {
                            if (catalogue.isPaid(task.book)) accounts.open(user, task.path)
                            call.ok(catalogue.taskPage(task, accounts.paidContent(user)))
                        }
                        else -> call.fail(HttpStatusCode.NotFound, "Not found: $path")
                    }
                }
            }
        }
        server.start(wait = false)
        url = "http://127.0.0.1:" + runBlocking { server.engine.resolvedConnectors().first().port }
        return this
    }

    companion object {
        /** Starts a server on a free loopback port, serving the data files in [data] (by default stubs/backend/data). */
        fun start(data: File = File(System.getProperty("gdz.backend.data") ?: "stubs/backend/data")): BackendServer = BackendServer(data).start()
    }
}
