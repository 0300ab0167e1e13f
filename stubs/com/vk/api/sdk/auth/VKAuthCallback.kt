/*
 * Stand-in for the VK SDK (com.vk:android-sdk-core; not served by any registry here): how the app hears the outcome of
 * a sign-in. Only what the app calls.
 */
package com.vk.api.sdk.auth

import com.vk.api.sdk.exceptions.VKAuthException

interface VKAuthCallback {
    fun onLogin(token: VKAccessToken)

    fun onLoginFailed(authException: VKAuthException)
}
