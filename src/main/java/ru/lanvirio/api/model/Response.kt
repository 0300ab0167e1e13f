/*
 * Body of the access-token check reply: success flag, message, token and account data.
 */
package ru.lanvirio.api.model

data class Response(
    val message: String,
    val paid_content: PaidContent,
    val success: Boolean,
    val token: String,
    val vk_user: VkUser,
    val email: String
)
