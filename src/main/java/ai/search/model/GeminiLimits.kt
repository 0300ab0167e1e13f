/*
 * Holds a user's limit and remaining count; userId maps to the JSON key user_id.
 */
package ai.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.ai_search.model.GeminiLimits")
data class GeminiLimits(
    @SerialName("user_id")
    val userId: String,
    val limit: Int,
    val remaining: Int
)
