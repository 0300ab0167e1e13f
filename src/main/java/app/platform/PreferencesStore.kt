package app.platform

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import app.storage.Storage
import kotlinx.serialization.json.Json

/**
 * Implements Storage on one private SharedPreferences file, holding a shown-hint flag, an ETag
 * string and keyed bytes and ints. Every write uses commit, which blocks until the value is saved
 * and returns whether it succeeded. Byte arrays are stored as JSON-encoded Base64 strings through
 * ByteArrayBase64Serializer, so getBytes reverses putBytes.
 */
@SuppressLint("UseKtx")
class PreferencesStore(
    context: Context
) : Storage {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("gdz_private_preferences", Context.MODE_PRIVATE)

    /**
     * The contains check tells never-set (null) from a stored value; setShowedHint can only store
     * true.
     */
    override fun getShowedHint(): Boolean? {
        return if (preferences.contains("showed_hint_key")) {
            preferences.getBoolean("showed_hint_key", false)
        } else {
            null
        }
    }

    override fun setShowedHint(): Boolean {
        return preferences.edit().putBoolean("showed_hint_key", true).commit()
    }

    override fun getETag(): String? {
        return preferences.getString("eTag", null)
    }

    override fun setETag(stringValue: String): Boolean {
        return preferences.edit().putString("eTag", stringValue).commit()
    }

    override fun putBytes(
        key: String,
        dataValue: ByteArray
    ): Boolean {
        val encodedString = Json.encodeToString(ByteArrayBase64Serializer, dataValue)
        return preferences.edit().putString(key, encodedString).commit()
    }

    override fun getBytes(key: String): ByteArray? {
        val string = preferences.getString(key, null)
        // The stored value is a quoted JSON string, e.g. bytes 1, 2, 3 are stored as "AQID".
        return string?.let { Json.decodeFromString(ByteArrayBase64Serializer, it) }
    }

    override fun putInt(doubleIntValue: Int, key: String): Boolean {
        return preferences.edit().putInt(key, doubleIntValue).commit()
    }

    override fun getIntOrNull(key: String): Int? {
        return if (preferences.contains(key)) {
            // The default is not reached because contains already confirmed the key.
            preferences.getInt(key, Int.MIN_VALUE)
        } else {
            null
        }
    }

    override fun remove(key: String): Boolean {
        return preferences.edit().remove(key).commit()
    }
}
