/*
 * Serialized task page payload bundling the task with its book, book paths, editions and optional
 * paid content.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Lists and paid content carry defaults, so payloads lacking those keys still decode.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.TaskContentResponse")
data class TaskContentResponse(
    val success: Boolean,

    val message: String,

    val paths: BookPaths,

    val book: BookResponse,

    val task: TaskResponse,

    val editions: List<EditionResponse>,

    val series: List<String> = emptyList(),
    val subtypes: List<String> = emptyList(),
    val publishers: List<String> = emptyList(),

    @SerialName(value = "paid_content")
    val paidContent: PaidContent2? = null,
)
