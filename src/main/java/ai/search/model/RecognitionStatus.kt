/*
 * Reports a request's state with an optional AiResult and RecognitionError, mapping snake_case
 * JSON keys onto camelCase properties.
 */
package ai.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both nested fields default to null, so JSON that omits ai_result or error still decodes.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.ai_search.model.RecognitionStatus")
data class RecognitionStatus(
    @SerialName("request_id")
    val requestId: String,
    val timestamp: Long,
    val status: Boolean,
    @SerialName("ai_result")
    val aiResult: AiResult? = null,
    val error: RecognitionError? = null,
)
