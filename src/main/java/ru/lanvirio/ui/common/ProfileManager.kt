/*
 * Reads and writes the signed-in user's fields, each under its own key in one private preference
 * file, using apply so the writes reach disk in the background. Sign-in is judged by the token
 * alone. The premium state is derived from two stored times rather than kept as a flag, and clear
 * wipes every key at once.
 */
package ru.lanvirio.ui.common

import android.content.Context
import ru.alnevan.api.model.UserPrivate

/**
 * The signed-in user of the questions service, kept in the "profile" preference file: the token
 * that signs the user's calls, the user's id, name and e-mail, and the premium term.
 */
class ProfileManager(context: Context) {

    private val preferences = context.getSharedPreferences("profile", Context.MODE_PRIVATE)

    fun saveProfile(profile: UserPrivate) {
        // The four fields go in one edit, so readers never see a half-saved profile.
        preferences.edit()
            .putInt(KEY_ID, profile.id)
            .putString(KEY_TOKEN, profile.token)
            .putString(KEY_FIRST_NAME, profile.name)
            .putString(KEY_EMAIL, profile.email)
            .apply()
    }

    /** The profile the confirmed SMS code signs in; no body keeps the stored one. */
    fun saveSms(profile: UserPrivate?) {
        profile?.let { saveProfile(it) }
    }

    /**
     * True only while a token is stored; an id or a name alone does not count.
     */
    fun hasProfile(): Boolean = getToken() != null

    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    fun token(): String? = getToken()

    /**
     * contains tells a stored id of 0 apart from no id at all, which getInt alone could not.
     */
    fun getUserId(): Int? = if (preferences.contains(KEY_ID)) preferences.getInt(KEY_ID, 0) else null

    fun getEmail(): String? = preferences.getString(KEY_EMAIL, null)

    fun getFirstName(): String? = preferences.getString(KEY_FIRST_NAME, null)

    fun getPurchasePrice(): Int = preferences.getInt(KEY_PURCHASE_PRICE, 0)

    /** The server's time (seconds) of its last answer, from which the premium term is counted. */
    fun setDate(seconds: Long) {
        preferences.edit().putLong(KEY_DATE, seconds).apply()
    }

    /** Seconds of premium left at the server's last known time; 0 when there is none. */
    val remainingPremiumTime: Long
        get() {
            // Falls back to the device clock when no server time was saved.
            val now = preferences.getLong(KEY_DATE, System.currentTimeMillis() / 1000)
            // Premium until 1,000 with a server time of 400 leaves 600. Premium until 0, or an end
            // already past, gives a negative value that is raised to 0.
            return (preferences.getLong(KEY_PREMIUM_UNTIL, 0) - now).coerceAtLeast(0)
        }

    /**
     * True while at least one second is left by that count.
     */
    fun isPremium(): Boolean = remainingPremiumTime > 0

    /** The user's picture (the address of the VK photo); null when the user has none. */
    fun getAvatar(): String? = preferences.getString(KEY_AVATAR, null)

    /** Premium solutions the user may still open today, as the server last told. */
    fun getSolutionCount(): Int = preferences.getInt(KEY_SOLUTION_COUNT, 0)

    /** What the VK sign-in tells beyond [saveProfile]: the user's picture and today's premium solutions. */
    fun saveUserInfo(avatar: String?, solutionCount: Int) {
        // Both values are written in one edit.
        preferences.edit().putString(KEY_AVATAR, avatar).putInt(KEY_SOLUTION_COUNT, solutionCount).apply()
    }

    /** The subscription the server reported: premium until [premiumUntil] (epoch seconds; 0: none), bought for [purchasePrice]. */
    fun saveSubscription(premiumUntil: Long, purchasePrice: Int) {
        preferences.edit().putLong(KEY_PREMIUM_UNTIL, premiumUntil).putInt(KEY_PURCHASE_PRICE, purchasePrice).apply()
    }

    /** Whether the user lets the app post notifications; 0 when not (the app asks again). */
    var notificationPermission: Int
        get() = preferences.getInt(KEY_NOTIFICATION_PERMISSION, 0)
        set(value) = preferences.edit().putInt(KEY_NOTIFICATION_PERMISSION, value).apply()

    /** Signs the user out: the whole profile is forgotten. */
    fun clear() {
        // Removes every key, including the notification permission and the server time.
        preferences.edit().clear().apply()
    }

    private companion object {
        /**
         * The keys in the file; renaming one loses what is stored under it.
         */
        const val KEY_ID = "id"
        const val KEY_TOKEN = "token"
        const val KEY_FIRST_NAME = "firstName"
        const val KEY_EMAIL = "email"
        const val KEY_PURCHASE_PRICE = "purchasePrice"
        const val KEY_DATE = "date"
        const val KEY_PREMIUM_UNTIL = "premiumUntil"
        const val KEY_AVATAR = "avatar"
        const val KEY_SOLUTION_COUNT = "solutionCount"
        const val KEY_NOTIFICATION_PERMISSION = "notificationPermission"
    }
}
