package app.auth.ui

/**
 * Defaults hold until loadState fills the email and name; no deletion is running.
 */
data class AccountSettingsState(
    val userEmail: String? = null,
    val userName: String? = null,
    val isDeleteProcessActive: Boolean = false
)
