package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A grade or a subject of the catalogue: the same {id, title} shape as [ItemResponse]. */
typealias CatalogItemResponse = ItemResponse

/** An element of a book's contents tree: a topic with its tasks and sub-topics. */
typealias ButtonContent = Structure

/** The task page: the book, the task and its solutions. */
typealias BookBundle = TaskContentResponse

/** The premium tasks a user opened today against the daily limit (the same shape in every response). */
typealias PaidContent2 = PaidContent

/** A task in a book's contents: its title and the path of its page. */
@Serializable
data class StructureTask(
    val title: String,
    @SerialName("title_short") val titleShort: String = "",
    val url: String,
)

/** Where the server keeps covers and solution images. */
@Serializable
data class BookPaths(
    val covers: String = "",
    val images: String = "",
)

/** Today's premium tasks of a user: how many may be opened, how many were, and which (their page paths). */
@Serializable
data class PaidContent(
    val limit: Int = 0,
    val watched: Int = 0,
    val tasks: List<String> = emptyList(),
)

/** A book's price in roubles (0 for a free book). */
@Serializable
data class Price(val amount: Int)
