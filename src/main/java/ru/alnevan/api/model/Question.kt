package ru.alnevan.api.model

import com.google.gson.annotations.SerializedName

/** A question a user asked about homework, with its pictures and, once given, its answer. */
data class Question(
    val id: Int = 0,
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("subject_id") val subjectId: Int = 0,
    @SerializedName("grade_id") val gradeId: Int = 0,
    val text: String = "",
    val images: List<Image> = emptyList(),
    val answer: Answer? = null,
    @SerializedName("created_at") val createdAt: Long = 0
)
