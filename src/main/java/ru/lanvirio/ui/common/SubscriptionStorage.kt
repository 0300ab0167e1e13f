/*
 * Wraps one boolean key of a preference file handed in from outside. The file itself is shared,
 * and only this key is touched.
 */
package ru.lanvirio.ui.common

import android.content.SharedPreferences

/**
 * The subscription flag, kept in the "storage" preference file (the component hands out the same
 * file as Storage and SettingsStorage).
 */
class SubscriptionStorage(private val preferences: SharedPreferences) {

    /**
     * False when the key was never written or has been cleared.
     */
    fun isSubscribed(): Boolean = preferences.getBoolean(KEY_SUBSCRIBED, false)

    fun setSubscribed(subscribed: Boolean) {
        preferences.edit().putBoolean(KEY_SUBSCRIBED, subscribed).apply()
    }

    /**
     * Same as setSubscribed, under a second name.
     */
    fun setIsSubscribed(subscribed: Boolean) = setSubscribed(subscribed)

    /** The user is no subscriber any more; other values in the file stay. */
    fun clear() {
        preferences.edit().remove(KEY_SUBSCRIBED).apply()
    }

    private companion object {
        const val KEY_SUBSCRIBED = "isSubscribed"
    }
}

/** The component's name for the "storage" file. */
typealias Storage = SubscriptionStorage

/** The presenters' name for the "storage" file. */
typealias SettingsStorage = SubscriptionStorage
