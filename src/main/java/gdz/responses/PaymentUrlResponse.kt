/*
 * Serializable reply with a success flag, a message and a URL decoded from the JSON key link.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentUrlResponse(
    val success: Boolean,
    val message: String,
    @SerialName("link") val url: String
) {
    companion object
}
