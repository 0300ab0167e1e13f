/*
 * Models a decoded edition payload whose text, image and video content arrive as separate lists,
 * with YouTube and VK videos each kept in their own list.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is absent.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.EditionResponse")
data class EditionResponse(
    @SerialName("title") val title: String,
    @SerialName("description") val description: String,
    @SerialName("type") val type: Int,
    @SerialName("publisher_id") val publisherId: Int,
    @SerialName("texts") val texts: List<String>,
    @SerialName("images") val images: List<ImageStruct>,
    @SerialName("youtube_videos") val youtubeVideos: List<VideoStruct>,
    @SerialName("vk_videos") val vkVideos: List<VideoStruct>,
)
