/*
 * Verifies a purchase's signature with a base64 X.509 RSA public key and turns every bad input or
 * failure into false.
 */
package ru.lanvirio.utilForBiling

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase's JSON was signed by Google Play with the app's licence key (the
 * base64-encoded X.509 RSA public key from the Play Console).
 */
object BillingSignatureVerifier {

    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    fun verifyPurchase(base64PublicKey: String, signedData: String?, signature: String?): Boolean {
        // A null or empty key, data or signature returns false without reaching the crypto calls.
        if (base64PublicKey.isEmpty() || signedData.isNullOrEmpty() || signature.isNullOrEmpty()) {
            return false
        }
        return try {
            val key = generatePublicKey(base64PublicKey)
            // Bad base64 here or in the key, an invalid key spec, or a malformed signature throws,
            // and the catch turns that into false.
            val signatureBytes = Base64.decode(signature, Base64.DEFAULT)
            Signature.getInstance(SIGNATURE_ALGORITHM).run {
                initVerify(key)
                // Kotlin's toByteArray encodes in UTF-8, so the data must be the exact JSON string
                // that was signed.
                update(signedData.toByteArray())
                verify(signatureBytes)
            }
        } catch (e: Exception) {
            // A malformed key or signature verifies nothing.
            false
        }
    }

    /**
     * The same check under another name.
     */
    fun verify(base64PublicKey: String, signedData: String?, signature: String?): Boolean =
        verifyPurchase(base64PublicKey, signedData, signature)

    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
        return KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
    }
}
