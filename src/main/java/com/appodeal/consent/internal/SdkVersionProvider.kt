/*
 * Reads the SDK version by calling Appodeal's static getVersion through reflection, returning an
 * empty string on any failure or non-string result.
 */
package com.appodeal.consent.internal

import com.appodeal.ads.Appodeal

object SdkVersionProvider : () -> String {

    override fun invoke(): String {
        return try {
            val method = Appodeal::class.java.getDeclaredMethod("getVersion")
            val res = method.invoke(null)
            res as? String ?: ""
        } catch (e: Throwable) {
            ""
        }
    }
}
