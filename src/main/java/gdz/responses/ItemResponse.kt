/*
 * Decodes a JSON object holding an integer id and a title, and both keys are required.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.ItemResponse")
data class ItemResponse(
    @SerialName("id")
    val id: Int,
    @SerialName("title")
    val title: String,
)
