/*
 * Serialized description of one task: titles, description, link and video id.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case keys map to the camelCase properties, and every field is required.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.TaskResponse")
data class TaskResponse(
    val title: String,

    @SerialName(value = "title_short")
    val titleShort: String,

    val description: String,

    @SerialName(value = "youtube_video_id")
    val youtubeVideoId: String,

    val url: String,
)
