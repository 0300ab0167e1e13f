package ru.lanvirio.api.model

import com.google.gson.annotations.SerializedName

/** The VK account a token belongs to. */
data class VkUser(
    val id: Long = 0,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    val photo: String? = null
)
