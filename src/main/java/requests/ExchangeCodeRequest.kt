package requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The sign-in provider's one-time code, sent to the back end for a session. */
@Serializable
data class ExchangeCodeRequest(
    val code: String,
    val state: String,
    @SerialName("device_id") val deviceId: String,
)
