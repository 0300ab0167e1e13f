package app.platform

import I7.b_2
import android.annotation.SuppressLint
import android.content.Context
import android.security.keystore.KeyProperties

import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

import java.security.KeyStore

import javax.crypto.KeyGenerator

import app.storage.Storage

@SuppressLint("UseKtx")
class SecurePreferences(context: Context) : Storage {
    val preferences =
        GetPreferences(context)

    /**
     * Rejects a spec that is not 256-bit GCM, encrypt+decrypt, NoPadding, with an
     * IllegalArgumentException, before any key is created.
     */
    private fun GetPreferences(context: Context): T2.a_2 {
        val spec = T2.b_2.a
        val keySize = spec.keySize
        if (keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got $keySize bits")
        }
        val blockModes = spec.blockModes
        if (!blockModes.contentEquals(arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got ${blockModes.contentToString()}")
        }
        val purpose = spec.purposes
        if (purpose != KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT) {
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got $purpose")
        }
        val padding = spec.encryptionPaddings
        if (!padding.contentEquals(arrayOf("NoPadding"))) {
            throw IllegalArgumentException("invalid padding mode, want NoPadding got ${padding.contentToString()}")
        }
        // A validity of 0 would mean per-operation authentication, which these keysets cannot use.
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }

        // Initialize the keystore with the key
        val keystoreAlias = spec.keystoreAlias
        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        // An AndroidKeyStore must be loaded before aliases can be queried.
        keyStore.load(null)

        // The key is generated only once per alias. Later runs reuse it, so changing the spec does
        // not alter an existing key.
        if (!keyStore.containsAlias(keystoreAlias)) {
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGenerator.init(spec)
            keyGenerator.generateKey()
        }
        val keystoreUri = "android-keystore://${spec.keystoreAlias}"

        // Initialize the key encryption scheme
        val result = T2.a_2.b_2.AES256_SIV
        // Initialize the value encryption scheme
        val gcmScheme = T2.a_2.c_2.AES256_GCM
        // Both Tink primitive families must be registered before the keysets are built or
        // getPrimitive is called.
        DeterministicAeadConfig.register()
        AeadConfig.register()

        // Keys use deterministic AES-SIV, so the same name always encrypts the same way and
        // lookups work. Values use randomized GCM. Both keysets live in the same prefs file,
        // wrapped by the keystore key. Renaming the file or keyset names makes stored data
        // unreadable.
        val keysetHandle1 = AndroidKeysetManager.Builder()
            .withKeyTemplate(result.b)
            .withSharedPref(
                context,
                "__androidx_security_crypto_encrypted_prefs_key_keyset__",
                "gdz_secure_preferences"
            )
            .withMasterKeyUri(keystoreUri)
            .build()
            .keysetHandle

        val keysetHandle2 = AndroidKeysetManager.Builder()
            .withKeyTemplate(gcmScheme.b)
            .withSharedPref(
                context,
                "__androidx_security_crypto_encrypted_prefs_value_keyset__",
                "gdz_secure_preferences"
            )
            .withMasterKeyUri(keystoreUri)
            .build()
            .keysetHandle

        val deterministicAead = keysetHandle1.getPrimitive(DeterministicAead::class.java)
        val aead = keysetHandle2.getPrimitive(Aead::class.java)

        return T2.a_2(
            "gdz_secure_preferences",
            context.getSharedPreferences("gdz_secure_preferences", Context.MODE_PRIVATE),
            aead,
            deterministicAead
        )
    }

    /**
     * Stores stringValue under "eTag" and returns the commit result.
     */
    override fun contains(stringValue: String): Boolean {
        val editor = preferences.edit()
        editor.putString("eTag", stringValue)
        return editor.commit()
    }

    override fun getToken(): String? {
        return preferences.getString("eTag", null)
    }

    /**
     * null means the flag was never written, which is distinct from false.
     */
    override fun isReady(): Boolean? {
        return if (preferences.contains("showed_hint_key")) {
            preferences.getBoolean("showed_hint_key", false)
        } else {
            null
        }
    }

    override fun isEnabled(): Boolean {
        val editor = preferences.edit()
        editor.putBoolean("showed_hint_key", true)
        return editor.commit()
    }

    /**
     * Values are stored as strings through ByteArrayBase64Serializer. A missing key gives null.
     */
    override fun getBytes(key: String?): ByteArray? {
        val string = preferences.getString(key, null)
        return if (string != null) b_2.d.b(
            ByteArrayBase64Serializer,
            string
        ) else null
    }

    override fun putBytes(key: String?, dataValue: ByteArray): Boolean {
        val editor = preferences.edit()
        val value = b_2.d.c(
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

    override fun readInt(key: String?): Int? {
        return if (preferences.contains(key)) {
            // The key is known to exist, so the MIN_VALUE default is not what marks absence. A
            // missing key returns null.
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
