package app.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in user's session. Email defaults to null, so encoded sessions without that field
 * still decode; so do the VK id and how the user signed in.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.core.data.profile.UserSession")
data class UserSession(
    val token: String,
    val userId: String,
    val userName: String,
    val avatarUrl: String,
    val paidContent: PaidContentInfo,
    val email: String? = null,
    val vkId: String = "",
    val provider: SessionProvider? = null,
) {
    /** The user's id on the back end. */
    val id: String get() = userId
}

/** How the user signed in. */
@Serializable
enum class SessionProvider { VK, PASSWORD }

/** The signed-in user (the session under the name most callers give it). */
typealias UserProfile = UserSession
