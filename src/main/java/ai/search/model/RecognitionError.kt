/*
 * Wraps one detail message, which RecognitionStatus embeds as its optional error field.
 */
package ai.search.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.ai_search.model.RecognitionError")
data class RecognitionError(val detail: String)
