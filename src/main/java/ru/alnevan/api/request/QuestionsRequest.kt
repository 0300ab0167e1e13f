package ru.alnevan.api.request

import com.google.gson.annotations.SerializedName

/** Asks for the questions a user asked. */
class QuestionsRequest(val token: String, @SerializedName("user_id") val userId: Int)
