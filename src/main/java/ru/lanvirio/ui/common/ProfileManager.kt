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

    fun hasProfile(): Boolean = getToken() != null

    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    fun token(): String? = getToken()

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
            val now = preferences.getLong(KEY_DATE, System.currentTimeMillis() / 1000)
            return (preferences.getLong(KEY_PREMIUM_UNTIL, 0) - now).coerceAtLeast(0)
        }

    fun isPremium(): Boolean = remainingPremiumTime > 0

    /** Signs the user out: the whole profile is forgotten. */
    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val KEY_ID = "id"
        const val KEY_TOKEN = "token"
        const val KEY_FIRST_NAME = "firstName"
        const val KEY_EMAIL = "email"
        const val KEY_PURCHASE_PRICE = "purchasePrice"
        const val KEY_DATE = "date"
        const val KEY_PREMIUM_UNTIL = "premiumUntil"
    }
}
