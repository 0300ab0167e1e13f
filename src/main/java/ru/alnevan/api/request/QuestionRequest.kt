package ru.alnevan.api.request

import com.google.gson.annotations.SerializedName

// The token is only checked for null, it is not stored in the request.
class QuestionRequest(@SerializedName("question_id") private val questionId: Int, token: String, tags: List<String>?) {
    /**
     * Gson leaves a null tags list out of the JSON by default.
     */
    val tags: List<String>? = tags
}
