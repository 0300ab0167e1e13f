/*
 * Stand-in for the VK SDK (com.vk:android-sdk-core; not served by any registry here): why a sign-in failed. Only what
 * the app calls.
 */
package com.vk.api.sdk.exceptions

/**
 * Carries only a message; the SDK's exception also tells cancellation apart.
 */
class VKAuthException(message: String?) : Exception(message)
