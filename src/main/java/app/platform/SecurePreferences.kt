/*
 * Keeps app settings in an encrypted SharedPreferences file opened once at construction: an ETag
 * string, a shown-hint flag, and ints and byte arrays under caller keys. Each write uses commit,
 * so it blocks until the value is stored and returns whether the write succeeded.
 */
package app.platform

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.storage.Storage
import kotlinx.serialization.json.Json

@SuppressLint("UseKtx")
class SecurePreferences(context: Context) : Storage {
    val preferences =
        GetPreferences(context)

    /**
     * The app's encrypted preferences file, its master key kept in the Android keystore (which
     * fails where there is none, e.g. under Robolectric: the Koin provider then uses PreferencesStore).
     */
    private fun GetPreferences(context: Context): SharedPreferences = EncryptedSharedPreferences.create(
        "gdz_secure_preferences",
        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    override fun setETag(stringValue: String): Boolean {
        val editor = preferences.edit()
        editor.putString("eTag", stringValue)
        return editor.commit()
    }

    override fun getETag(): String? {
        return preferences.getString("eTag", null)
    }

    /**
     * Three states: null before setShowedHint is ever called and true afterward; this class never
     * writes false under this key.
     */
    override fun getShowedHint(): Boolean? {
        return if (preferences.contains("showed_hint_key")) {
            preferences.getBoolean("showed_hint_key", false)
        } else {
            null
        }
    }

    override fun setShowedHint(): Boolean {
        val editor = preferences.edit()
        editor.putBoolean("showed_hint_key", true)
        return editor.commit()
    }

    /**
     * Bytes are kept as a JSON string produced by ByteArrayBase64Serializer, so only values
     * written by putBytes decode here; a missing key gives null.
     */
    override fun getBytes(key: String?): ByteArray? {
        val string = preferences.getString(key, null)
        return if (string != null) Json.decodeFromString(
            ByteArrayBase64Serializer,
            string
        ) else null
    }

    override fun putBytes(key: String?, dataValue: ByteArray): Boolean {
        val editor = preferences.edit()
        val value = Json.encodeToString(
            ByteArrayBase64Serializer,
            dataValue
        )
        editor.putString(key, value)
        return editor.commit()
    }

    override fun putInt(value: Int, key: String?): Boolean {
        val editor = preferences.edit()
        editor.putInt(key, value)
        return editor.commit()
    }

    override fun getIntOrNull(key: String?): Int? {
        // The contains check keeps the Int.MIN_VALUE default from being returned for a missing
        // key; a stored Int.MIN_VALUE still comes back as is.
        return if (preferences.contains(key)) {
            val intValue = preferences.getInt(key, Int.MIN_VALUE)
            intValue
        } else {
            null
        }
    }

    override fun remove(key: String?): Boolean {
        val editor = preferences.edit()
        editor.remove(key)
        return editor.commit()
    }
}
