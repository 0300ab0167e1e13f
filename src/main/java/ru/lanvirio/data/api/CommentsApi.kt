package ru.lanvirio.data.api

import ru.alnevan.api.model.Comment
import ru.alnevan.api.model.Grade
import ru.alnevan.api.model.Question
import ru.alnevan.api.model.Subject
import ru.alnevan.api.model.UserPrivate
import ru.alnevan.api.responce.UploadImagesResponse

/**
 * The questions service as the screens use it: questions with their comments, picture uploads and the user's profile.
 * A call that fails answers null (or an empty list, or false).
 */
interface CommentsApi {
    /** The grades and subjects questions can be asked for. */
    suspend fun getDictionary(): Pair<List<Grade>, List<Subject>>?

    suspend fun getQuestions(token: String, userId: Int): List<Question>

    /** The question and the comments under it. */
    suspend fun getQuestionInfo(questionId: Int, token: String): Pair<Question, List<Comment>>?

    /** Uploads the picture at [path]; the answer names its storage key. */
    suspend fun uploadImage(token: String, path: String): UploadImagesResponse?

    suspend fun sendComment(token: String, questionId: Int, text: String, images: List<String>): Comment?

    /** The question made, and the HTTP code of the answer (200 when it was taken). */
    suspend fun sendQuestion(token: String, subjectId: Int, gradeId: Int, text: String, images: List<String>): Pair<Question?, Int>?

    suspend fun getUserInfo(token: String): UserPrivate?

    suspend fun updateUser(token: String, surname: String?, name: String): Boolean
}
