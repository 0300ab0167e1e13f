package app.gdz.api

import B6.c_2
import http.HttpClients
import http.QueryParameters
import http.RequestHeaders
import http.buildUrl
import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromStream
import gdz.responses.BookInfo
import gdz.responses.BookPaths
import model.BookStatus
import model.Categories
import model.FullBookList
import model.ItemList
import model.News
import model.PageData
import model.SearchResults
import model.Series
import model.Subtypes
import model.Suggestions
import model.TaskPage
import network.ApiCall
import search.SearchQuery

class GdzRemoteSource(
    client: c_2
) : BookSource {
    val httpClient = HttpClients.create(20000, client, "GDZ")

    override suspend fun getPage(path: String): PageData {
        return ApiCall.execute(PageData.serializer()) { httpClient.get("https://solutions.example$path", emptyMap()) }
    }

    override suspend fun getCategories(): Categories {
        return ApiCall.execute(Categories.serializer()) { httpClient.get("https://solutions.example/books", emptyMap()) }
    }

    override suspend fun getNews(): News {
        return ApiCall.execute(News.serializer()) { httpClient.get("https://solutions.example/news", emptyMap()) }
    }

    // A local JSON file, keyed by path, is used instead of the network when it exists.
    override suspend fun getBookInfo(url: String): BookInfo? {
        val parts = url.split("?bookPath=")
        val localPath = parts.first()
        val file = File(localPath).normalize()
        if (!file.exists()) {
            val remoteUrl = "https://solutions.example" + parts.last()
            return ApiCall.execute(BookInfo.serializer()) { httpClient.get(remoteUrl, emptyMap()) }
        }
        val xJson = FileInputStream(file).use { xStream -> Json.decodeFromStream(JsonObject.serializer(), xStream) }
        val jsonElement = xJson[parts.last()]
        return jsonElement?.let { Json.decodeFromJsonElement(BookInfo.serializer(), it) }
    }

    // Same as getBookInfo; image links of a cached page point to files next to the cache file.
    override suspend fun getTaskPage(bookPath: String, task: String): TaskPage? {
        val parts = bookPath.split("?taskPath=")
        val localPath = parts.first()
        val file = File(localPath).normalize()
        if (!file.exists()) {
            val remoteUrl = "https://solutions.example" + parts.last()
            return ApiCall.execute(TaskPage.serializer()) { httpClient.get(remoteUrl, emptyMap()) }
        }
        val xJson = FileInputStream(file).use { xStream -> Json.decodeFromStream(JsonObject.serializer(), xStream) }
        val jsonElement = xJson[parts.last()]
        return jsonElement?.let {
            val taskPage = Json.decodeFromJsonElement(TaskPage.serializer(), it)
            taskPage.copy(
                solutions = taskPage.solutions.map { solution ->
                    solution.copy(
                        images = solution.images.map { image ->
                            image.copy(url = "$localPath/" + image.url.substringAfterLast("/"))
                        },
                    )
                },
            )
        }
    }

    override suspend fun getSeriesById(id: Int): Series {
        return ApiCall.execute(Series.serializer()) { httpClient.get("https://solutions.example/get-series-by-id?id=$id", emptyMap()) }
    }

    override suspend fun getSubtypes(classId: String): Subtypes {
        return ApiCall.execute(Subtypes.serializer()) { httpClient.get("https://solutions.example/get-subtypes-by-id?class_id=$classId", emptyMap()) }
    }

    override suspend fun getBookStatus(url: String) =
        ApiCall.execute(BookStatus.serializer()) { httpClient.get("https://solutions.example$url", emptyMap()) }.status

    override suspend fun getSearchSuggestions(query: SearchQuery): Suggestions {
        return ApiCall.execute(Suggestions.serializer()) {
            httpClient.get("https://solutions.example/get-book-suggestion?query=" + URLEncoder.encode(query.toString(), "UTF-8"), emptyMap())
        }
    }

    override suspend fun searchBooks(classId: String, query: String, pageIndex: Int): SearchResults {
        return ApiCall.execute(SearchResults.serializer()) {
            httpClient.get("https://solutions.example/get-search-request?class_id=$classId&query=" + URLEncoder.encode(query, "UTF-8") + "&page=$pageIndex", emptyMap())
        }
    }

    override suspend fun fetchFullBookList(etag: String, onEtag: (String) -> Unit): FullBookList? {
        val url = buildUrl(QueryParameters().apply { append("country_id", "1") }, "https://solutions.example/full-book-list")
        val httpResponse = httpClient.get(url, RequestHeaders().apply { set("If-None-Match", etag) }.map)
        val newEtag = httpResponse.headers["etag"]?.first() ?: UUID.randomUUID().toString()
        onEtag(newEtag)

        return when (httpResponse.status.code) {
            200 -> ApiCall.execute(FullBookList.serializer()) { httpResponse }
            // Not modified: an empty list is returned.
            304 -> FullBookList(emptyList(), emptyList(), BookPaths(), emptyList(), emptyList(), emptyList(), emptyList(), ItemList(emptyList()))
            else -> null
        }
    }
}
