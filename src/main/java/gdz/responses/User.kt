/*
 * Models a serializable user record, mapping snake_case names such as avatar_url and vk_id.
 */
package gdz.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only email is optional and defaults to null.
 */
@Serializable
@SerialName("ru.lorvolor.gdz.api.gdz.responses.User")
data class User(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
    @SerialName("avatar_url") val avatarUrl: String,
    @SerialName("vk_id") val vkId: String,
    @SerialName("email") val email: String? = null
)
