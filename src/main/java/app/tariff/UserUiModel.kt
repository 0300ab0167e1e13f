/*
 * Avatar URL and display name of a user, as plain strings.
 */
package app.tariff

data class UserUiModel(
    val avatarUrl: String,
    val userName: String
)
