/*
 * Stand-in for the VK SDK (com.vk:android-sdk-core; not served by any registry here): the access token a VK sign-in
 * gives. Only what the app calls.
 */
package com.vk.api.sdk.auth

/** The signed-in VK user's id, the token the app's back end checks, and the e-mail the user shared (if any). */
class VKAccessToken(val userId: Long, val accessToken: String, val email: String?)
