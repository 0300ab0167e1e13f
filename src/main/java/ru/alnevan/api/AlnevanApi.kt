/*
 * Declares the Retrofit endpoints of the question-and-answer backend as suspend functions. Each
 * one returns a Response, so callers check the status code and body themselves, and a non-2xx
 * status arrives as a Response rather than as an exception. Calls that need a signed-in user take
 * the Authorization header value as a plain argument on every call, and nothing here stores it.
 * Comment, question and user-update bodies are free-form maps with the keys listed in their doc
 * comments, while the other calls use typed request classes.
 */
package ru.alnevan.api

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import ru.alnevan.api.model.Comment
import ru.alnevan.api.model.Question
import ru.alnevan.api.model.UserPrivate
import ru.alnevan.api.request.ConfirmByPasswordRequest
import ru.alnevan.api.request.ConfirmSmsRequest
import ru.alnevan.api.request.QuestionIndexRequest
import ru.alnevan.api.request.QuestionRequest
import ru.alnevan.api.request.QuestionsRequest
import ru.alnevan.api.request.UpdatePasswordRequest
import ru.alnevan.api.responce.DictionaryResponse
import ru.alnevan.api.responce.ErrorResponse
import ru.alnevan.api.responce.QuestionIndexResponse
import ru.alnevan.api.responce.QuestionsResponse
import ru.alnevan.api.responce.UploadImagesResponse

interface AlnevanApi {
    @GET("api/dictionary/")
    suspend fun getDictionary(): Response<DictionaryResponse>


    @POST("api/questions/get")
    suspend fun getQuestions(@Body body: QuestionsRequest): Response<QuestionsResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped for this call only.
     */
    @POST("/api/questions/index_idler")
    suspend fun getQuestionIndex(@Body body: QuestionIndexRequest): Response<QuestionIndexResponse>

    @Multipart
    @POST("api/storage/upload_images")
    suspend fun uploadImages(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part
    ): Response<UploadImagesResponse>

    /**
     * Uses the same path as addComment, but sends no Authorization header and reads the reply as
     * ErrorResponse instead of Comment.
     */
    @POST("api/comments/create")
    suspend fun createComment(@Body body: QuestionRequest): Response<ErrorResponse>

    /** A comment with its text and the storage keys of its pictures (question_id, text, images). */
    @POST("api/comments/create")
    suspend fun addComment(
        @Header("Authorization") token: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<Comment>

    /** A new question (subject_id, grade_id, text, images). */
    @POST("api/questions/create")
    suspend fun createQuestion(
        @Header("Authorization") token: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<Question>

    @GET("api/user/info")
    suspend fun getUserInfo(@Header("Authorization") token: String): Response<UserPrivate>

    /** New name and surname of the user (name, surname). */
    @POST("api/user/update")
    suspend fun updateUser(
        @Header("Authorization") token: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Response<UserPrivate>

    /** Sign-in by phone and password; without a password the server sends an SMS code. */
    @POST("api/auth/confirm_by_password")
    suspend fun confirmByPassword(@Body body: ConfirmByPasswordRequest): Response<UserPrivate>

    /** A new password sent to the phone by SMS. */
    @POST("api/auth/restore_password")
    suspend fun confirmRestorePassword(@Body body: ConfirmByPasswordRequest): Response<ErrorResponse>

    @POST("api/auth/confirm_sms")
    suspend fun confirmSms(@Body body: ConfirmSmsRequest): Response<UserPrivate>

    @POST("api/user/update_password")
    suspend fun updatePassword(@Body body: UpdatePasswordRequest): Response<ErrorResponse>
}
