/*
 * Contract the app's data layer calls for network access. It mirrors ApiService method for method
 * but hides transport details: the book list yields just the parsed body, the upload takes a File,
 * and the advert calls take no User-Agent, so an implementation must supply those itself.
 */
package ru.lanvirio.data.api

import io.reactivex.Single
import retrofit2.Call
import ru.lanvirio.api.data.Respond
import ru.lanvirio.api.data.RespondGetBookContent
import ru.lanvirio.api.data.RespondGetTaskContent
import ru.lanvirio.api.model.AdvResponse
import ru.lanvirio.api.model.PayResponse
import ru.lanvirio.api.model.ProgressResponse
import ru.lanvirio.api.model.Response
import ru.lanvirio.api.model.SubscribeInfoResponse
import ru.lanvirio.api.model.UnsubscribeResponse
import java.io.File

interface ApiDataSource {
    /**
     * Takes no etag or country argument, so the implementing class must provide both.
     */
    suspend fun getFullBookList(): Respond?

    suspend fun uploadAlbumImage(bookId: Int, image: File)

    fun getBookContent(url: String, token: String?): Single<RespondGetBookContent>

    fun getTaskContent(url: String, token: String?): Single<RespondGetTaskContent>

    fun checkAccessToken(accessToken: String, email: String): Call<ru.lanvirio.api.model.Response>

    fun getSubscription(authToken: String?): Call<SubscribeInfoResponse>

    fun getPaymentLink(authToken: String?, period: Int, email: String?): Call<PayResponse>

    fun unsubscribe(authToken: String?): Call<UnsubscribeResponse>

    fun getBottomAdvertisement(): Call<AdvResponse>

    fun getFloatAdvertisement(): Call<AdvResponse>

    /**
     * The user's bookmarked and opened tasks.
     */
    fun progress(token: String): Single<ProgressResponse>
}
