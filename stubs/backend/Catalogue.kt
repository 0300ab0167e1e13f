/*
 * Part of the stand-in for the app's back end (the real one cannot be had here): the catalogue it serves, read from the
 * data files in stubs/backend/data (catalogue.json, books/<id>.json, images/). It builds the JSON bodies of the book
 * list, a book's contents, task pages, search and suggestions, and the offline archive of a book.
 */
package backend

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class Catalogue(private val dir: File, private val base: String) {
    private val root = Json.parseToJsonElement(File(dir, "catalogue.json").readText()).jsonObject
    private val books = root.getValue("books").jsonArray.map { it.jsonObject }
    private val subjects = root.getValue("subjects").jsonArray.associate { it.jsonObject.int("id") to it.jsonObject.str("title") }

    /** A task of a book: its page path, its title, where it sits and its solution variants. */
    class Task(val book: JsonObject, val path: String, val title: String, val editions: List<JsonObject>)

    /** Every task of every book by its page path (the book's path + "/task-" + its number). */
    val tasks: Map<String, Task> = books.flatMap { b -> topics(b).flatMap { allTasks(b, it) } }.associateBy { it.path }

    fun image(name: String): File? = File(dir, "images").listFiles()?.firstOrNull { it.name == name }

    fun bookById(id: Int) = books.firstOrNull { it.int("id") == id }

    fun bookByPath(path: String) = books.firstOrNull { it.str("url") == path }

    fun isPaid(book: JsonObject) = book.getValue("is_paid").jsonPrimitive.content == "true"

    /** The book in the shape of the app's BookResponse: the data file's fields, the rest worked out from them. */
    fun book(b: JsonObject): JsonObject = buildJsonObject {
        val title = b.str("title")
        val authors = b.getValue("authors").jsonArray
        val classes = b.getValue("classes").jsonArray
        val subject = subjects[b.int("subject_id")].orEmpty()
        val cover = "$base/images/" + b.str("cover")
        put("id", b.int("id")); put("parent_id", 0); put("country", "ru"); put("subject_id", b.int("subject_id"))
        put("title", title); put("header", "ГДЗ $title"); put("breadcrumb", "$subject / ${classes.joinToString(", ") { it.jsonPrimitive.content }} класс")
        put("year", b.str("year")); put("classes", classes)
        put("authors", authors); put("authors_ru", authors)
        putJsonArray("authors_en") {}; putJsonArray("authors_by") {}; putJsonArray("authors_ua") {}
        put("description", "$title. ${authors.joinToString(", ") { it.jsonPrimitive.content }}, ${b.str("publisher")}, ${b.str("year")}")
        put("publisher", b.str("publisher")); put("category", subject); put("series", b.str("series")); put("subtype", b.str("subtype"))
        put("study_level", "school"); putJsonArray("parts") {}
        putJsonObject("cover") { put("title", title); put("url", cover) }
        put("cover_url", cover); put("search_keywords", b.str("search_keywords"))
        putJsonObject("price") { put("amount", if (isPaid(b)) priceOf(1) else 0) }
        put("tasks_view", "grid"); put("is_paid", isPaid(b)); put("url", b.str("url"))
        put("priority", b.int("priority")); put("updated_at", b.int("updated_at"))
    }

    /** The monthly price of a tariff plan, from the data file. */
    fun priceOf(plan: Int): Int = root.getValue("tariffs").jsonObject.getValue("$plan").jsonObject.int("month")

    fun yearPriceOf(plan: Int): Int = root.getValue("tariffs").jsonObject.getValue("$plan").jsonObject.int("year")

    private fun paths() = buildJsonObject { put("covers", "$base/images/"); put("images", "$base/images/") }

    private fun lists(o: MutableMap<String, JsonElement>) {
        o["series"] = root.getValue("series"); o["subtypes"] = root.getValue("subtypes"); o["publishers"] = root.getValue("publishers")
    }

    /** Body of /full-book-list: everything the app keeps in its database. */
    fun fullBookList(paidContent: JsonElement): JsonObject = JsonObject(buildMap {
        put("success", JsonPrimitive(true)); put("message", JsonPrimitive("OK"))
        put("classes", root.getValue("classes")); put("subjects", root.getValue("subjects"))
        put("paths", paths()); put("books", JsonArray(books.map(::book))); put("description", JsonPrimitive(""))
        lists(this); put("paid_content", paidContent)
    })

    /** Body of a book's page: the book and its contents tree. */
    fun contents(b: JsonObject, paidContent: JsonElement): JsonObject = JsonObject(buildMap {
        put("success", JsonPrimitive(true)); put("message", JsonPrimitive("OK")); put("paths", paths())
        put("book", book(b)); put("structure", JsonArray(topics(b).map { structure(b, it) })); lists(this)
        put("paid_content", paidContent)
    })

    /** Body of a task page: the task and its solutions. Image links point at [imageBase]. */
    fun taskPage(t: Task, paidContent: JsonElement, imageBase: String = "$base/images/"): JsonObject = JsonObject(buildMap {
        put("success", JsonPrimitive(true)); put("message", JsonPrimitive("OK")); put("paths", paths()); put("book", book(t.book))
        put("task", buildJsonObject {
            put("title", t.title); put("title_short", t.title.substringAfterLast(' ')); put("description", "${t.book.str("title")}, ${t.title}")
            put("youtube_video_id", t.editions.firstNotNullOfOrNull { it["youtube"]?.jsonArray?.firstOrNull()?.jsonPrimitive?.content }.orEmpty())
            put("url", t.path)
        })
        put("editions", JsonArray(t.editions.map { e ->
            buildJsonObject {
                put("title", e.str("title")); put("description", ""); put("type", 1); put("publisher_id", 0); putJsonArray("texts") {}
                put("images", JsonArray(e.list("images").mapIndexed { i, name -> buildJsonObject { put("title", "${i + 1}"); put("url", imageBase + name) } }))
                put("youtube_videos", JsonArray(e.list("youtube").map { video(it) }))
                put("vk_videos", JsonArray(e.list("vk").map { video(it) }))
            }
        }))
        lists(this); put("paid_content", paidContent)
    })

    /** Books whose title, authors or keywords hold the query (any case), of the given grade when there is one. */
    fun search(query: String, classId: Int?): List<JsonObject> = books.filter { b ->
        (classId == null || b.getValue("classes").jsonArray.any { it.jsonPrimitive.int == classId }) &&
            listOf(b.str("title"), b.str("search_keywords"), b.getValue("authors").jsonArray.joinToString(" ") { it.jsonPrimitive.content })
                .any { it.contains(query.trim(), ignoreCase = true) }
    }

    fun news() = root.getValue("news")
    fun subjectsAndClasses() = mapOf("subjects" to root.getValue("subjects"), "classes" to root.getValue("classes"))
    fun seriesOfSubject(id: Int) = books.filter { it.int("subject_id") == id }.map { it.str("series") }.distinct()
    fun subtypesOfClass(id: Int) = books.filter { b -> b.getValue("classes").jsonArray.any { it.jsonPrimitive.int == id } }.map { it.str("subtype") }.distinct()

    /** The offline archive of a book: book.json keyed by the book's and its tasks' paths, and the images beside it. */
    fun archive(b: JsonObject, paidContent: JsonElement): ByteArray {
        val own = tasks.values.filter { it.book === b }
        val pages = JsonObject(mapOf(b.str("url") to contents(b, paidContent)) + own.associate { it.path to taskPage(it, paidContent, "") })
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("book.json")); zip.write(pages.toString().toByteArray()); zip.closeEntry()
            own.flatMap { t -> t.editions.flatMap { it.list("images") } }.distinct().forEach { name ->
                zip.putNextEntry(ZipEntry(name)); zip.write(image(name)!!.readBytes()); zip.closeEntry()
            }
        }
        return out.toByteArray()
    }

    private fun video(id: String) = buildJsonObject { put("id", id); put("time", "00:00") }

    private fun topics(b: JsonObject) =
        Json.parseToJsonElement(File(dir, "books/${b.int("id")}.json").readText()).jsonObject.getValue("topics").jsonArray.map { it.jsonObject }

    private fun taskOf(b: JsonObject, t: JsonObject) =
        Task(b, b.str("url") + "/task-" + t.str("n"), t.str("title"), t.getValue("editions").jsonArray.map { it.jsonObject })

    private fun allTasks(b: JsonObject, topic: JsonObject): List<Task> =
        topic.objects("tasks").map { taskOf(b, it) } + topic.objects("topics").flatMap { allTasks(b, it) }

    private fun structure(b: JsonObject, topic: JsonObject): JsonObject = buildJsonObject {
        put("title", topic.str("title")); put("title_short", topic.str("title").substringBefore('.')); put("description", "")
        put("tasks", buildJsonArray {
            topic.objects("tasks").map { taskOf(b, it) }.forEach { t ->
                add(buildJsonObject { put("title", t.title); put("title_short", t.title.substringAfterLast(' ')); put("url", t.path) })
            }
        })
        put("topics", JsonArray(topic.objects("topics").map { structure(b, it) }))
    }
}

internal fun JsonObject.str(key: String) = getValue(key).jsonPrimitive.content
internal fun JsonObject.int(key: String) = getValue(key).jsonPrimitive.int
internal fun JsonObject.list(key: String) = this[key]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
internal fun JsonObject.objects(key: String) = this[key]?.jsonArray?.map { it.jsonObject }.orEmpty()
