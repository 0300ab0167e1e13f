/*
 * Adapts the Retrofit service to ApiDataSource in three styles. The book list and the album upload
 * are suspending calls, the contents and progress calls are Singles moved to io and delivered on
 * main, and the rest are unexecuted Calls returned as they are. Only getFullBookList keeps state:
 * the list's ETag in preferences.
 */
package ru.lanvirio.data.api

import android.content.SharedPreferences
import android.os.Build
import io.reactivex.Scheduler
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.HttpException
import ru.lanvirio.api.GdzApiService
import ru.lanvirio.api.data.Respond
import ru.lanvirio.api.data.RespondGetBookContent
import ru.lanvirio.api.data.RespondGetTaskContent
import ru.lanvirio.api.model.AdvResponse
import ru.lanvirio.api.model.PayResponse
import ru.lanvirio.api.model.ProgressResponse
import ru.lanvirio.api.model.Response
import ru.lanvirio.api.model.SubscribeInfoResponse
import ru.lanvirio.api.model.UnsubscribeResponse

/**
 * [ApiDataSource] over the homework API. The book list is asked for with the ETag of the last list taken (kept in
 * [preferences]), so an unchanged list answers null. Rx calls run on [io] and deliver on [main].
 */
class ApiRepositoryImpl(
    private val service: GdzApiService,
    private val preferences: SharedPreferences,
    private val main: Scheduler,
    private val io: Scheduler
) : ApiDataSource {

    override suspend fun getFullBookList(): Respond? {
        // Sends the saved ETag, or an empty one before any list was taken. A null response from
        // the service gives null.
        val response = service.getFullBookList(preferences.getString(KEY_ETAG, null).orEmpty(), null) ?: return null
        // A 304 means the list is unchanged since that ETag, so there is nothing to store.
        if (response.code() == 304) return null
        if (!response.isSuccessful) throw HttpException(response)
        val body = response.body() ?: return null
        // The tag is saved only after a body has arrived, so a failed download never skips the
        // next full list. For example, a first call sends an empty tag and stores the answer's
        // ETag, and the next call sends that tag, gets 304 and returns null.
        response.headers().get("ETag")?.let { preferences.edit().putString(KEY_ETAG, it).apply() }
        return body
    }

    override suspend fun uploadAlbumImage(bookId: Int, image: File) {
        val part = MultipartBody.Part.createFormData("file", image.name, RequestBody.create(MediaType.parse("image/*"), image))
        val response = service.uploadAlbumImage(bookId, part)
        // A null response counts as done, and only an unsuccessful status throws.
        if (response != null && !response.isSuccessful) throw HttpException(response)
    }

    override fun getBookContent(url: String, token: String?): Single<RespondGetBookContent> =
        service.getBookContent(url, token).subscribeOn(io).observeOn(main)

    override fun getTaskContent(url: String, token: String?): Single<RespondGetTaskContent> =
        service.getTaskContent(url, token).subscribeOn(io).observeOn(main)

    /**
     * The Call is returned unexecuted, so the caller enqueues or executes it and chooses the
     * thread.
     */
    override fun checkAccessToken(accessToken: String, email: String): Call<Response> = service.checkAccessToken(accessToken, email)

    override fun getSubscription(authToken: String?): Call<SubscribeInfoResponse> = service.getSubscription(authToken)

    override fun getPaymentLink(authToken: String?, period: Int, email: String?): Call<PayResponse> =
        service.getPaymentLink(authToken, period, email)

    override fun unsubscribe(authToken: String?): Call<UnsubscribeResponse> = service.unsubscribe(authToken)

    /**
     * Both advert calls send USER_AGENT.
     */
    override fun getBottomAdvertisement(): Call<AdvResponse> = service.getBottomAdvertisement(USER_AGENT)

    override fun getFloatAdvertisement(): Call<AdvResponse> = service.getFloatAdvertisement(USER_AGENT)

    override fun progress(token: String): Single<ProgressResponse> = service.getProgress(token).subscribeOn(io).observeOn(main)

    companion object {
        // Removing this preference makes the next book list request go out without a tag.
        private const val KEY_ETAG = "full_book_list_etag"

        /** The app's version and the device's Android, as the advert calls name the client. */
        val USER_AGENT = "gdz_v2.8.4 (Android ${Build.VERSION.RELEASE})"
    }
}

/** The homework API's data source under the name the DI module gives it. */
typealias ApiRepository = ApiDataSource
