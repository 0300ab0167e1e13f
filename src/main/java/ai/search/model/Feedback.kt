/*
 * Pairs feedback text with a request; matchId is serialized under the JSON key request_id.
 */
package ai.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.ai_search.model.Feedback")
data class Feedback(
    @SerialName("request_id")
    val matchId: String,
    val feedback: String
)
