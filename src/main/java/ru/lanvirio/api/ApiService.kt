/*
 * Retrofit declaration of the server's HTTP endpoints. Three calling styles are mixed: suspend
 * functions return a nullable retrofit2.Response, RxJava methods return a Single that emits the
 * parsed body, and the rest return a Call the caller must execute or enqueue itself.
 */
package ru.lanvirio.api

import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.lanvirio.api.data.Respond
import ru.lanvirio.api.data.RespondGetBookContent
import ru.lanvirio.api.data.RespondGetTaskContent
import ru.lanvirio.api.model.AdvResponse
import ru.lanvirio.api.model.PayResponse
import ru.lanvirio.api.model.ProgressResponse
import ru.lanvirio.api.model.Response
import ru.lanvirio.api.model.SubscribeInfoResponse
import ru.lanvirio.api.model.UnsubscribeResponse

interface ApiService {
    /**
     * The etag goes in If-None-Match so the server can answer 304 Not Modified; a null country_id
     * leaves the query parameter out.
     */
    @GET("/full-book-list")
    suspend fun getFullBookList(@Header("If-None-Match") etag : String, @Query("country_id") country_id: Int?): retrofit2.Response<Respond>?

    @Multipart
    @POST ("/album/upload")
    /**
     * Multipart body with book_id as one part and the image as the file part; the reply body is
     * ignored.
     */
    suspend fun uploadAlbumImage(
        @Part("book_id") bookId: Int,
        @Part file: MultipartBody.Part
    ): retrofit2.Response<Unit>?

    @GET
    fun getBookContent(
        @Url url: String,
        @Header("Authorization") token: String?
    ): Single<RespondGetBookContent>


    @GET
    fun getTaskContent(
        @Url url: String,
        @Header("Authorization") token: String?
    ): Single<RespondGetTaskContent>

    /**
     * Both values are sent as a form-urlencoded body, not as query parameters.
     */
    @FormUrlEncoded
    @POST("/check-access-token")
    fun checkAccessToken(
        @Field("access_token") accessToken: String,
        @Field("email") email: String
    ): Call<Response>

    @GET("/subscribe/getSubscription")
    fun getSubscription(
        @Header("Authorization") authToken: String?
    ): Call<SubscribeInfoResponse>

    /**
     * period and email go into the query string; a null email is left out.
     */
    @GET("/subscribe/getPaymentLink")
    fun getPaymentLink(
        @Header("Authorization") authToken: String?,
        @Query("period") period: Int,
        @Query("email") email: String?
    ): Call<PayResponse>

    @GET("/subscribe/unsubscribe")
    fun unsubscribe(
        @Header("Authorization") authToken: String?
    ): Call<UnsubscribeResponse>

    /**
     * The caller-supplied User-Agent is sent as a header on this request.
     */
    @GET("/advertisement/bottom")
    fun getBottomAdvertisement(
        @Header("User-Agent") userAgent: String
    ): Call<AdvResponse>

    @GET("/advertisement/float")
    fun getFloatAdvertisement(
        @Header("User-Agent") userAgent: String
    ): Call<AdvResponse>

    /**
     * The user's bookmarked and opened tasks (their page paths).
     */
    @GET("/user/progress")
    fun getProgress(
        @Header("Authorization") authToken: String
    ): Single<ProgressResponse>

    /**
     * A book's offline archive, streamed; the "download_id" header lets DownloadProgressInterceptor report its progress.
     */
    @Streaming
    @GET("/archives/{bookId}.zip")
    fun downloadBook(
        @Path("bookId") bookId: Int,
        @Header("download_id") downloadId: String
    ): Single<ResponseBody>
}
