/*
 * Part of the stand-in for the app's back end (the real one cannot be had here): the calls of the older version of the
 * app (ru.lanvirio, ru.alnevan) that the current app's routes do not already answer: the homework API's adverts (there
 * are none: every advert call answers "no advert"), book cover uploads and the user's task progress; and the questions service: its dictionary (the catalogue's classes and subjects), sign-in by phone with a password or
 * an SMS code (the code is kept in [smsCodes], as no SMS can be sent), the user's profile, questions, comments and
 * picture uploads. It keeps what it is sent and answers from it.
 */
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.header
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveParameters
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.utils.io.toByteArray
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class Legacy(private val catalogue: () -> Catalogue, private val accounts: Accounts, private val base: () -> String) {
    class Person(val id: Int, val phone: String, var password: String?, var name: String = "", var surname: String = "", val token: String = UUID.randomUUID().toString())
    class Question(val id: Int, val userId: Int, val subjectId: Int, val gradeId: Int, val text: String, val images: List<String>, val createdAt: Long)
    class Comment(val id: Int, val questionId: Int, val name: String, val text: String, val images: List<String>, val tags: List<String>, val createdAt: Long)
    /** An expert's answer to a question: the app only reads it (a test gives it, as no call of the app answers). */
    class Answer(val name: String, val text: String, val images: List<String> = emptyList())

    private val people = mutableListOf<Person>()

    /** The last SMS code (or new password) "sent" to each phone. */
    val smsCodes = mutableMapOf<String, String>()
    val questions = mutableListOf<Question>()
    val comments = mutableListOf<Comment>()

    /** The answers given to questions, by question id. */
    val answers = mutableMapOf<Int, Answer>()

    /** Pictures uploaded to the questions service, by their storage key. */
    val images = mutableMapOf<String, ByteArray>()

    /** Covers uploaded for books, by book id. */
    val covers = mutableMapOf<Int, ByteArray>()

    private suspend fun ApplicationCall.ok(body: JsonElement, status: HttpStatusCode = HttpStatusCode.OK) =
        respondText(body.toString(), ContentType.Application.Json, status)

    private suspend fun ApplicationCall.error(status: HttpStatusCode, message: String) =
        ok(buildJsonObject { put("error_code", status.value); put("error_message", message) }, status)

    private suspend fun ApplicationCall.json(): JsonObject = receiveText().takeIf { it.isNotBlank() }?.let { Json.parseToJsonElement(it).jsonObject } ?: JsonObject(emptyMap())

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.takeUnless { it.content == "null" }?.content
    private fun JsonObject.number(key: String) = (this[key] as? JsonPrimitive)?.intOrNull
    private fun JsonObject.texts(key: String) = (this[key] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

    @Synchronized private fun person(token: String?) = people.firstOrNull { it.token == token?.removePrefix("Bearer ") }

    @Synchronized private fun personOf(phone: String) = people.firstOrNull { it.phone == phone } ?: Person(people.size + 1, phone, null).also { people += it }

    private fun profile(p: Person) = buildJsonObject {
        put("id", p.id); put("token", p.token); put("phone", p.phone); put("name", p.name); put("surname", p.surname); put("email", "")
    }

    private fun image(key: String) = buildJsonObject { put("key", key); put("full", "${base()}/api/storage/$key") }

    private fun question(q: Question) = buildJsonObject {
        put("id", q.id); put("user_id", q.userId); put("subject_id", q.subjectId); put("grade_id", q.gradeId); put("text", q.text)
        put("images", JsonArray(q.images.map(::image))); put("created_at", q.createdAt)
        synchronized(answers) { answers[q.id] }?.let { a ->
            put("answer", buildJsonObject { put("name", a.name); put("text", a.text); put("images", JsonArray(a.images.map(::image))) })
        }
    }

    private fun comment(c: Comment) = buildJsonObject {
        put("id", c.id); put("question_id", c.questionId); put("name", c.name); put("text", c.text)
        put("images", JsonArray(c.images.map(::image))); put("created_at", c.createdAt)
    }

    fun routes(route: Route) = with(route) {
        // Homework API
        get("/advertisement/bottom") { call.ok(buildJsonObject { put("success", false); put("message", "No advert") }) }
        get("/advertisement/float") { call.ok(buildJsonObject { put("success", false); put("message", "No advert") }) }
        post("/album/upload") {
            var bookId: Int? = null
            var bytes: ByteArray? = null
            call.receiveMultipart().forEachPart { part ->
                when (part) {
                    is PartData.FormItem -> if (part.name == "book_id") bookId = part.value.trim('"').toIntOrNull()
                    is PartData.FileItem -> bytes = part.provider().toByteArray()
                    else -> Unit
                }
                part.dispose()
            }
            val id = bookId ?: return@post call.error(HttpStatusCode.BadRequest, "book_id")
            val picture = bytes ?: return@post call.error(HttpStatusCode.BadRequest, "file")
            synchronized(covers) { covers[id] = picture }
            call.ok(buildJsonObject { put("success", true); put("message", "OK") })
        }
        get("/user/progress") {
            val user = accounts.userOf(call.request.header(HttpHeaders.Authorization)) ?: return@get call.error(HttpStatusCode.Unauthorized, "Unknown session")
            call.ok(buildJsonObject {
                put("success", true); put("message", "OK"); put("bookmarks", JsonArray(emptyList()))
                put("progress", accounts.paidContent(user).jsonObject.getValue("tasks"))
            })
        }

        // Questions service
        get("/api/dictionary/") {
            val lists = catalogue().subjectsAndClasses()
            call.ok(buildJsonObject {
                put("grades", lists.getValue("classes"))
                put("subjects", JsonArray(lists.getValue("subjects").jsonArray.map { JsonObject(it.jsonObject + ("state" to JsonPrimitive(1))) }))
            })
        }
        post("/api/auth/confirm_by_password") {
            val body = call.json()
            val phone = body.text("phone") ?: return@post call.error(HttpStatusCode.BadRequest, "phone")
            val password = body.text("password")
            val p = personOf(phone)
            when {
                password == null -> {
                    synchronized(smsCodes) { smsCodes[phone] = (1000 + (phone + System.nanoTime()).hashCode().mod(9000)).toString() }
                    call.ok(JsonObject(emptyMap()))
                }
                p.password == null -> { p.password = password; call.ok(profile(p)) }
                p.password == password -> call.ok(profile(p))
                else -> call.error(HttpStatusCode.Unauthorized, "Wrong phone or password")
            }
        }
        post("/api/auth/confirm_sms") {
            val body = call.json()
            val phone = body.text("phone").orEmpty()
            val sent = synchronized(smsCodes) { smsCodes[phone] }
            if (sent == null || sent != body.text("code")) return@post call.error(HttpStatusCode.BadRequest, "Wrong code")
            synchronized(smsCodes) { smsCodes.remove(phone) }
            call.ok(profile(personOf(phone)))
        }
        post("/api/auth/restore_password") {
            val phone = call.json().text("phone") ?: return@post call.error(HttpStatusCode.BadRequest, "phone")
            val p = people.firstOrNull { it.phone == phone } ?: return@post call.error(HttpStatusCode.NotFound, "Unknown phone")
            p.password = UUID.randomUUID().toString().take(8)
            synchronized(smsCodes) { smsCodes[phone] = p.password!! }
            call.ok(buildJsonObject { put("error_code", 0); put("error_message", "") })
        }
        post("/api/user/update_password") {
            val body = call.json()
            val p = person(body.text("token")) ?: return@post call.error(HttpStatusCode.Unauthorized, "Unknown token")
            p.password = body.text("password") ?: return@post call.error(HttpStatusCode.BadRequest, "password")
            call.ok(buildJsonObject { put("error_code", 0); put("error_message", "") })
        }
        get("/api/user/info") {
            val p = person(call.request.header(HttpHeaders.Authorization)) ?: return@get call.error(HttpStatusCode.Unauthorized, "Unknown token")
            call.ok(profile(p))
        }
        post("/api/user/update") {
            val p = person(call.request.header(HttpHeaders.Authorization)) ?: return@post call.error(HttpStatusCode.Unauthorized, "Unknown token")
            val body = call.json()
            body.text("name")?.let { p.name = it }
            body.text("surname")?.let { p.surname = it }
            call.ok(profile(p))
        }
        post("/api/storage/upload_images") {
            person(call.request.header(HttpHeaders.Authorization)) ?: return@post call.error(HttpStatusCode.Unauthorized, "Unknown token")
            val keys = mutableListOf<String>()
            call.receiveMultipart().forEachPart { part ->
                if (part is PartData.FileItem) {
                    val key = UUID.randomUUID().toString()
                    val bytes = part.provider().toByteArray()
                    synchronized(images) { images[key] = bytes }
                    keys += key
                }
                part.dispose()
            }
            call.ok(buildJsonObject { put("images", JsonArray(keys.map(::image))) })
        }
        get("/api/storage/{key}") {
            val bytes = synchronized(images) { images[call.parameters["key"]] } ?: return@get call.error(HttpStatusCode.NotFound, "No image")
            call.respondBytes(bytes, ContentType.Image.Any)
        }
        post("/api/questions/create") {
            val p = person(call.request.header(HttpHeaders.Authorization)) ?: return@post call.error(HttpStatusCode.Unauthorized, "Unknown token")
            val body = call.json()
            val text = body.text("text").orEmpty()
            if (text.isBlank()) return@post call.error(HttpStatusCode.BadRequest, "text")
            val q = synchronized(questions) {
                Question(questions.size + 1, p.id, body.number("subject_id") ?: 0, body.number("grade_id") ?: 0, text, body.texts("images"),
                    System.currentTimeMillis() / 1000).also { questions += it }
            }
            call.ok(question(q))
        }
        post("/api/questions/get") {
            val body = call.json()
            val p = person(body.text("token")) ?: return@post call.error(HttpStatusCode.Unauthorized, "Unknown token")
            if (body.number("user_id") != p.id) return@post call.error(HttpStatusCode.Forbidden, "Not your questions")
            call.ok(buildJsonObject { put("questions", JsonArray(synchronized(questions) { questions.filter { it.userId == p.id } }.map(::question))) })
        }
        post("/api/questions/index_idler") {
            val body = call.json()
            person(body.text("token")) ?: return@post call.error(HttpStatusCode.Unauthorized, "Unknown token")
            val id = body.number("question_id")
            val q = synchronized(questions) { questions.firstOrNull { it.id == id } } ?: return@post call.error(HttpStatusCode.NotFound, "No question")
            call.ok(buildJsonObject {
                put("question", question(q))
                put("comments", JsonArray(synchronized(comments) { comments.filter { it.questionId == q.id } }.map(::comment)))
            })
        }
        // A comment: its text and pictures (the app's comment form), or only tags (its rating of the question).
        post("/api/comments/create") {
            val body = call.json()
            val p = person(call.request.header(HttpHeaders.Authorization) ?: body.text("token"))
            val id = body.number("question_id")
            val q = synchronized(questions) { questions.firstOrNull { it.id == id } } ?: return@post call.error(HttpStatusCode.NotFound, "No question")
            val c = synchronized(comments) {
                Comment(comments.size + 1, q.id, p?.let { "${it.name} ${it.surname}".trim() }.orEmpty(), body.text("text").orEmpty(),
                    body.texts("images"), body.texts("tags"), System.currentTimeMillis() / 1000).also { comments += it }
            }
            call.ok(comment(c))
        }
    }
}
