package ru.alnevan.api.request

import com.google.gson.annotations.SerializedName

/** Asks for one question with its comments. */
class QuestionIndexRequest(@SerializedName("question_id") val questionId: Int, val token: String)
