/*
 * Serializable result of a user deletion request: a success flag and a message.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.DeleteUserResponse")
data class DeleteUserResponse(
    val success: Boolean,
    val message: String,
)
