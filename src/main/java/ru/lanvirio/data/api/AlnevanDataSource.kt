/*
 * Runs each questions-service call inside call, which turns a failed connection into null, and
 * reads the Retrofit body, which is null for an unsuccessful status. Most methods therefore give
 * null both for a network failure and for a server error. getQuestions gives an empty list
 * instead, and updateUser gives false.
 */
package ru.lanvirio.data.api

import java.io.File
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.alnevan.api.AlnevanApi
import ru.alnevan.api.model.Comment
import ru.alnevan.api.model.Grade
import ru.alnevan.api.model.Question
import ru.alnevan.api.model.Subject
import ru.alnevan.api.model.UserPrivate
import ru.alnevan.api.request.QuestionIndexRequest
import ru.alnevan.api.request.QuestionsRequest
import ru.alnevan.api.responce.UploadImagesResponse

/**
 * [CommentsApi] over the questions service's Retrofit interface. Comments whose author gave no name are shown under
 * [defaultCommentator].
 */
class AlnevanDataSource(private val api: AlnevanApi, private val defaultCommentator: String) : CommentsApi {

    override suspend fun getDictionary(): Pair<List<Grade>, List<Subject>>? = call {
        api.getDictionary().body()?.let { it.grades to it.subjects }
    }

    override suspend fun getQuestions(token: String, userId: Int): List<Question> =
        call { api.getQuestions(QuestionsRequest(token, userId)).body()?.questions }.orEmpty()

    /**
     * Gives null when the body or its question is missing, and returns comments with blank author
     * names replaced.
     */
    override suspend fun getQuestionInfo(questionId: Int, token: String): Pair<Question, List<Comment>>? = call {
        api.getQuestionIndex(QuestionIndexRequest(questionId, token)).body()?.let { answer ->
            answer.question?.let { it to answer.comments.map(::named) }
        }
    }

    override suspend fun uploadImage(token: String, path: String): UploadImagesResponse? = call {
        val file = File(path)
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        api.uploadImages(token, part).body()
    }

    override suspend fun sendComment(token: String, questionId: Int, text: String, images: List<String>): Comment? = call {
        api.addComment(token, mapOf("question_id" to questionId, "text" to text, "images" to images)).body()?.let(::named)
    }

    override suspend fun sendQuestion(token: String, subjectId: Int, gradeId: Int, text: String, images: List<String>): Pair<Question?, Int>? = call {
        val answer = api.createQuestion(token, mapOf("subject_id" to subjectId, "grade_id" to gradeId, "text" to text, "images" to images))
        // Returns the body together with the HTTP status, so the caller can tell why a question
        // came back null. An outer null means a network failure only.
        answer.body() to answer.code()
    }

    override suspend fun getUserInfo(token: String): UserPrivate? = call { api.getUserInfo(token).body() }

    override suspend fun updateUser(token: String, surname: String?, name: String): Boolean = call {
        // A null surname is sent as an empty string.
        api.updateUser(token, mapOf("surname" to surname.orEmpty(), "name" to name)).isSuccessful
    } ?: false

    /**
     * Blank includes names made only of spaces, so a name of two spaces shows as
     * defaultCommentator.
     */
    private fun named(comment: Comment) = if (comment.name.isBlank()) comment.copy(name = defaultCommentator) else comment

    /** Runs the request; a failed connection gives null. */
    private inline fun <T> call(request: () -> T?): T? = try {
        // Because call is inline, this lambda may suspend. Only IOException is caught, so any
        // other exception reaches the caller.
        request()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

/** The questions service's data source under the name the DI module builds it by. */
typealias CommentsApiImpl = AlnevanDataSource
