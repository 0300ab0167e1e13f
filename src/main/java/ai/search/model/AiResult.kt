/*
 * Holds a recognition answer decoded with kotlinx.serialization; the JSON key ai_response fills
 * the response property.
 */
package ai.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.ai_search.model.AiResult")
data class AiResult(
    @SerialName("ai_response")
    val response: String,
    val toxicity: String,
    val subject: String,
    val summary: String,
)
