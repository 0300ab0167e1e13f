/*
 * Holds one book record decoded from JSON with kotlinx.serialization. Per-property @SerialName
 * maps the payload's snake_case keys onto camelCase properties. The nested cover object is decoded
 * as a CoverResponse, and price is decoded as a Price.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.BookResponse")
data class BookResponse(
    val id: Int,
    @SerialName("parent_id")   val parentId: Int,
    val country: String,
    @SerialName("subject_id")  val subjectId: Int,
    val title: String,
    val header: String,
    val breadcrumb: String,
    val year: String,

    val classes: List<Int>,

    val authors: List<String>,
    @SerialName("authors_ru") val authorsRu: List<String>,
    @SerialName("authors_en") val authorsEn: List<String>,
    @SerialName("authors_by") val authorsBy: List<String>,
    @SerialName("authors_ua") val authorsUa: List<String>,

    val description: String,
    val publisher: String,
    val category: String,
    val series: String,
    val subtype: String,
    @SerialName("study_level") val studLevel: String,

    val parts: List<String>,

    val cover: CoverResponse,
    @SerialName("cover_url")     val coverUrl: String,

    @SerialName("search_keywords") val searchKeywords: String,

    val price: Price,
    @SerialName("tasks_view") val taskView: String,
    @SerialName("is_paid")    val isPaid: Boolean,

    val url: String,
    val priority: Int,

    @SerialName("updated_at") val updatedAt: Long
)
