package ru.alnevan.api.model

import com.google.gson.annotations.SerializedName

/** A comment under a question: its author's name, text and pictures. */
data class Comment(
    val id: Int = 0,
    @SerializedName("question_id") val questionId: Int = 0,
    val name: String = "",
    val text: String = "",
    val images: List<Image> = emptyList(),
    @SerializedName("created_at") val createdAt: Long = 0
)
