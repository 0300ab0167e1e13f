/*
 * Holds a sign-in request: the phone, an optional password and the reCAPTCHA token.
 */
package ru.alnevan.api.request

/**
 * Sign-in by phone and password; without a password the server sends an SMS code (or a new password) instead.
 * [grecaptcha] is the reCAPTCHA token of the screen; callers set it as a property or through [setGrecaptcha].
 */
class ConfirmByPasswordRequest(val phone: String, val password: String?) {
    var grecaptcha: String? = null
        /**
         * Renames the setter on the JVM, where its name would clash with setGrecaptcha below.
         */
        @JvmName("grecaptchaValue") set

    fun setGrecaptcha(token: String?) {
        grecaptcha = token
    }
}
