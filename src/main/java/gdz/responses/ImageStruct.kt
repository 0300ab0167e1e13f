/*
 * Pairs a title with a url, one for each entry of EditionResponse.images.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.ImageStruct")
data class ImageStruct(
    @SerialName("title")
    val title: String,
    @SerialName("url")
    val url: String,
)
