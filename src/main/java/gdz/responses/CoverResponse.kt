/*
 * Decodes a cover's title and url, nested in BookResponse, with kotlinx.serialization.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.CoverResponse")
data class CoverResponse(
    val title: String,
    val url: String
)
