/*
 * Models a serializable book-content reply with a status flag, message, paths, book details and
 * its list of structure entries.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Series, subtypes, publishers and paid_content default to null, so input may omit them.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.BookContentResponse")
data class BookContentResponse(
    val success: Boolean,
    val message: String,
    val paths: BookPaths,
    val book: BookResponse,
    val structure: List<ButtonContent>,
    val series: List<String>? = null,
    val subtypes: List<String>? = null,
    val publishers: List<String>? = null,
    @SerialName("paid_content") val paidContent: PaidContent2? = null,
)
