/*
 * Models a serializable video entry with a string id and time.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.VideoStruct")
data class VideoStruct(val id: String, val time: String) {
}
