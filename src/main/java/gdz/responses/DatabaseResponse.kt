/*
 * Serializable catalog payload holding grade and subject lists, book paths, books, filter option
 * lists and paid-content data, alongside a success flag, a message and a description.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed explicitly, so it does not follow the Kotlin package this class lives
 * in.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.DatabaseResponse")
data class DatabaseResponse(
    val success: Boolean,
    val message: String,
    val classes: List<CatalogItemResponse>,
    val subjects: List<CatalogItemResponse>,
    val paths: BookPaths,
    val books: List<BookResponse>,
    val description: String,
    val series: List<String>,
    val subtypes: List<String>,
    val publishers: List<String>,
    @SerialName("paid_content")
    val paidContent: PaidContent2
) {
    /**
     * Builds a response from catalog data alone: success is always true, message is always "Not
     * Modified", and description is left empty.
     */
    constructor(
        classes: List<CatalogItemResponse>,
        subjects: List<CatalogItemResponse>,
        paths: BookPaths,
        books: List<BookResponse>,
        series: List<String>,
        subtypes: List<String>,
        publishers: List<String>,
        paidContent: PaidContent2,
    ) : this(
        success = true,
        message = "Not Modified",
        classes = classes,
        subjects = subjects,
        paths = paths,
        books = books,
        description = "",
        series = series,
        subtypes = subtypes,
        publishers = publishers,
        paidContent = paidContent,
    )
}
