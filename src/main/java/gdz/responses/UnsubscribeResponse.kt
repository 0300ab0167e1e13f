/*
 * Serialized result of an unsubscribe request, carrying only a success flag and a message.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.UnsubscribeResponse")
data class UnsubscribeResponse(
    val success: Boolean,
    val message: String,
)
