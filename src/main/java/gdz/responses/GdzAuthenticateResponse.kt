/*
 * Decodes an authentication result into a success flag, message, token, user and paid-content
 * data.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key is required, so a body without token or user fails to decode.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.GdzAuthenticateResponse")
data class GdzAuthenticateResponse(
    @SerialName("success") val success: Boolean,
    @SerialName("message") val message: String,
    @SerialName("token") val token: String,
    @SerialName("user") val user: User,
    @SerialName("paid_content") val paidContent: PaidContent
)
