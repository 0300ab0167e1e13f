package ru.lanvirio.api.model

import com.google.gson.annotations.SerializedName

/** The VK account a token belongs to. */
data class VkUser(
    val id: String? = null,
    val name: String? = null,
    @SerializedName("vk_id") val vkId: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    val email: String? = null
)
