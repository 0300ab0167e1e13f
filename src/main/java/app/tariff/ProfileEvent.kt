/*
 * Profile screen events. ProfileEventEmpty is a plain class, so no two of its instances are ever
 * equal, unlike the data objects.
 */
package app.tariff

/**
 * UI events of the profile screen (the Kotlin of ProfileEvent.java, its compiled form).
 */
sealed class ProfileEvent {
    data object StartAuthorization : ProfileEvent()

    /**
     * result defaults to false when no value is given.
     */
    data class AuthorizationResult(val result: Boolean = false) : ProfileEvent()

    data object LogOut : ProfileEvent()

    /** Deletes the account; the Java names it Other. */
    class ProfileEventEmpty : ProfileEvent()
}
