/*
 * Implements BookSource by sending HTTP requests to one fixed host and decoding each response with
 * a kotlinx serializer through ApiCall.execute. Most methods are a single GET; authentication,
 * code exchange and user deletion instead send a JSON body through httpClient.request. Two loaders
 * read a local JSON file first. Their path argument carries both a file path and a remote path,
 * and the network is used only when that file is absent. The book database fetch uses ETags and
 * reports the new tag through a callback before it returns. Every call shares the one httpClient
 * made at construction, and calls that take a token send it through authorization().
 */
package app.gdz.api

import app.http.FormParamsBuilder
import app.http.HttpClientFactory
import app.http.JsonContentTypes
import app.http.buildUrl
import app.subscription2.TransactionsDto
import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromStream
import gdz.responses.BookBundle
import gdz.responses.BookContentResponse
import gdz.responses.BookPaths
import gdz.responses.DatabaseResponse
import gdz.responses.DeleteUserResponse
import gdz.responses.GdzAuthenticateResponse
import gdz.responses.PaidContent
import gdz.responses.PaymentUrlResponse
import gdz.responses.ResultSubscriptionResponse
import gdz.responses.TariffMetadataResponse
import gdz.responses.UnsubscribeResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import logging.Logger
import model.BookStatus
import model.Categories
import model.News
import model.PageData
import model.SearchResults
import model.Series
import model.Subtypes
import model.Suggestions
import network.ApiCall
import profile.repository.CodeExchangeResponse
import profile.repository.PkceParams
import requests.ExchangeCodeRequest
import search.SearchQuery

class GdzRemoteSource(
    client: Logger
) : BookSource {
    /**
     * One client per instance, created when the source is constructed and shared by every method;
     * the logger passed in goes only to the factory.
     */
    val httpClient = HttpClientFactory.createClient(20000, client, "GDZ")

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
    override suspend fun loadTasks(path: String): BookContentResponse? {
        // Example: "cache/b.json?bookPath=/book/5" splits into ["cache/b.json", "/book/5"]; the
        // first part is the local file, and the last is both the remote suffix and the key inside
        // the file. Without the marker both parts are the whole string.
        val parts = path.split("?bookPath=")
        val localPath = parts.first()
        // normalize removes "." and ".." segments before the existence check, so the check and the
        // later read see the same path.
        val file = File(localPath).normalize()
        if (!file.exists()) {
            val remoteUrl = "https://solutions.example" + parts.last()
            return ApiCall.execute(BookContentResponse.serializer()) { httpClient.get(remoteUrl, emptyMap()) }
        }
        // The whole file is parsed as one JSON object; use closes the stream even when decoding
        // throws.
        val xJson = FileInputStream(file).use { xStream -> Json.decodeFromStream(JsonObject.serializer(), xStream) }
        val jsonElement = xJson[parts.last()]
        // A file that exists but lacks the key yields null and does not fall back to the network.
        return jsonElement?.let { Json.decodeFromJsonElement(BookContentResponse.serializer(), it) }
    }

    // Same as loadTasks; image links of a cached page point to files next to the cache file.
    override suspend fun loadChapter(path: String, token: String?): BookBundle? {
        val parts = path.split("?taskPath=")
        val localPath = parts.first()
        val file = File(localPath).normalize()
        if (!file.exists()) {
            val remoteUrl = "https://solutions.example" + parts.last()
            // The token is sent only on the network path; a cached page ignores it.
            return ApiCall.execute(BookBundle.serializer()) { httpClient.get(remoteUrl, authorization(token)) }
        }
        val xJson = FileInputStream(file).use { xStream -> Json.decodeFromStream(JsonObject.serializer(), xStream) }
        val jsonElement = xJson[parts.last()]
        return jsonElement?.let {
            val taskPage = Json.decodeFromJsonElement(BookBundle.serializer(), it)
            // Only the file name after the last "/" is kept. With the cache file "cache/b/t.json",
            // an image URL ".../x/p1.png" becomes "cache/b/p1.png".
            taskPage.copy(
                editions = taskPage.editions.map { solution ->
                    solution.copy(
                        images = solution.images.map { image ->
                            image.copy(url = "${file.parent}/" + image.url.substringAfterLast("/"))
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
        // classId is inserted into the query string as given, with no encoding.
        return ApiCall.execute(Subtypes.serializer()) { httpClient.get("https://solutions.example/get-subtypes-by-id?class_id=$classId", emptyMap()) }
    }

    override suspend fun getBookStatus(url: String) =
        ApiCall.execute(BookStatus.serializer()) { httpClient.get("https://solutions.example$url", emptyMap()) }.status

    override suspend fun getSearchSuggestions(query: SearchQuery): Suggestions {
        return ApiCall.execute(Suggestions.serializer()) {
            // The string form of the SearchQuery is URL-encoded as UTF-8, so "math 5" is sent as
            // "math+5".
            httpClient.get("https://solutions.example/get-book-suggestion?query=" + URLEncoder.encode(query.toString(), "UTF-8"), emptyMap())
        }
    }

    override suspend fun searchBooks(classId: String, query: String, pageIndex: Int): SearchResults {
        return ApiCall.execute(SearchResults.serializer()) {
            httpClient.get("https://solutions.example/get-search-request?class_id=$classId&query=" + URLEncoder.encode(query, "UTF-8") + "&page=$pageIndex", emptyMap())
        }
    }

    override suspend fun getBookDatabase(etag: String, onEtag: (String) -> Unit): DatabaseResponse? {
        // Builds the URL with one fixed country_id parameter.
        val url = buildUrl(FormParamsBuilder().apply { addParam("country_id", "1") }, "https://solutions.example/full-book-list")
        // Sends the stored tag as If-None-Match, so the server can answer 304 instead of a full
        // body.
        val httpResponse = httpClient.get(url, mapOf("If-None-Match" to etag))
        // When the response has no etag header, a random UUID is reported instead, so onEtag
        // always receives a value.
        val newEtag = httpResponse.headers["etag"]?.first() ?: UUID.randomUUID().toString()
        // Called before the status is checked, so the tag is reported even for a 304 or an error
        // status.
        onEtag(newEtag)

        // Any status other than 200 or 304 returns null without decoding.
        return when (httpResponse.status.code) {
            // The response already received is handed to ApiCall, so no second request is made.
            200 -> ApiCall.execute(DatabaseResponse.serializer()) { httpResponse }
            // Not modified: an empty list is returned, with the message "Not Modified".
            304 -> DatabaseResponse(emptyList(), emptyList(), BookPaths(), emptyList(), emptyList(), emptyList(), emptyList(), PaidContent())
            else -> null
        }
    }

    override suspend fun loadBooks(token: String): ResultSubscriptionResponse? =
        ApiCall.execute(ResultSubscriptionResponse.serializer()) { httpClient.get("https://solutions.example/subscribe/getSubscription", authorization(token)) }

    override suspend fun getTransactions(token: String, email: String, planCode: Int): TransactionsDto? {
        // The same planCode is sent as "plan" here but as "period" in getPaymentUrl.
        val url = buildUrl(FormParamsBuilder().apply { addParam("email", email); addParam("plan", "$planCode") }, "https://solutions.example/subscribe/transactions")
        return ApiCall.execute(TransactionsDto.serializer()) { httpClient.get(url, authorization(token)) }
    }

    override suspend fun getPaymentUrl(token: String, email: String, planCode: Int): PaymentUrlResponse? {
        val url = buildUrl(FormParamsBuilder().apply { addParam("period", "$planCode"); addParam("email", email) }, "https://solutions.example/subscribe/getPaymentLink")
        return ApiCall.execute(PaymentUrlResponse.serializer()) { httpClient.get(url, authorization(token)) }
    }

    override suspend fun getTariffMetadata(planCode: Int): TariffMetadataResponse? =
        ApiCall.execute(TariffMetadataResponse.serializer()) { httpClient.get("https://solutions.example/subscribe/getTariffMetadata?plan=$planCode", emptyMap()) }

    override suspend fun unsubscribe(token: String): UnsubscribeResponse? =
        ApiCall.execute(UnsubscribeResponse.serializer()) { httpClient.get("https://solutions.example/subscribe/unsubscribe", authorization(token)) }

    override suspend fun getPkceParams(): PkceParams? =
        ApiCall.execute(PkceParams.serializer()) { httpClient.get("https://solutions.example/auth/pkce", emptyMap()) }

    override suspend fun exchangeCode(request: ExchangeCodeRequest): CodeExchangeResponse? =
        ApiCall.execute(CodeExchangeResponse.serializer()) {
            // The body is the request serialized to JSON, and toByteArray encodes it as UTF-8.
            httpClient.request("https://solutions.example/auth/exchange-code", emptyMap(), JsonContentTypes.contentType,
                Json.encodeToString(ExchangeCodeRequest.serializer(), request).toByteArray())
        }

    override suspend fun authenticate(login: String, password: String, code: String): GdzAuthenticateResponse? =
        ApiCall.execute(GdzAuthenticateResponse.serializer()) {
            // Builds {"login":…,"password":…,"code":…} with buildJsonObject, which escapes the
            // values.
            httpClient.request("https://solutions.example/auth/authenticate", emptyMap(), JsonContentTypes.contentType,
                buildJsonObject { put("login", login); put("password", password); put("code", code) }.toString().toByteArray())
        }

    override suspend fun deleteUser(id: String): DeleteUserResponse? =
        ApiCall.execute(DeleteUserResponse.serializer()) {
            // The body is {"id": id}, and no Authorization header is sent.
            httpClient.request("https://solutions.example/auth/delete-user", emptyMap(), JsonContentTypes.contentType,
                buildJsonObject { put("id", id) }.toString().toByteArray())
        }

    /**
     * The token becomes the header value as given, with no scheme added; a null token sends no
     * header at all.
     */
    private fun authorization(token: String?) = if (token == null) emptyMap() else mapOf("Authorization" to token)
}
