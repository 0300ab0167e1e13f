/*
 * Serializable reply pairing a success flag and message with a URL.
 */
package gdz.responses

import kotlinx.serialization.Serializable

@Serializable
data class PhotoSearchUrlResponse(
    val success: Boolean,
    val message: String,
    val url: String
) {
    companion object
}
