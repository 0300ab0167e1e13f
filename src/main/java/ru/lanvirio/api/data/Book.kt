package ru.lanvirio.api.data

import com.google.gson.annotations.SerializedName

/**
 * A book of the full book list as the server sends it; BookRoomMapper turns it into the stored BookRoom.
 */
data class Book(
    val id: Int? = null,
    val country: String? = null,
    @SerializedName("subject_id") val subjectId: Int? = null,
    val title: String? = null,
    val header: String? = null,
    val breadcrumb: String? = null,
    val year: String? = null,
    val description: String? = null,
    val publisher: String? = null,
    val category: String? = null,
    val cover: Cover? = null,
    @SerializedName("tasks_view") val tasksView: String? = null,
    val url: String? = null,
    @SerializedName("updated_at") val updatedAt: Int? = null,
    val price: Price? = null,
    val classes: List<Int>? = null,
    val authors: List<String>? = null,
    @SerializedName("authors_en") val authorsEn: List<String>? = null,
    val parts: List<String>? = null,
    @SerializedName("is_paid") val isPaid: Boolean = false,
    @SerializedName("cover_url") val coverUrl: String? = null,
    @SerializedName("study_level") val studyLevel: String? = null,
    val series: String? = null,
    val subtype: String? = null,
    @SerializedName("search_keywords") val searchKeywords: String? = null
)
