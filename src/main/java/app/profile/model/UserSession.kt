package app.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Email defaults to null, so encoded sessions without that field still decode.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.core.data.profile.UserSession")
data class UserSession(
    val token: String,
    val userId: String,
    val userName: String,
    val avatarUrl: String,
    val paidContent: PaidContentInfo,
    val email: String? = null
)
