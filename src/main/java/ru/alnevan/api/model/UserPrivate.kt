package ru.alnevan.api.model

/** The signed-in user's own profile, with the [token] that signs the user's calls. */
data class UserPrivate(
    val id: Int = 0,
    val token: String? = null,
    val phone: String? = null,
    val name: String? = null,
    val surname: String? = null,
    val email: String? = null
)
