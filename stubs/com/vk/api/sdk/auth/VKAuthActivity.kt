/*
 * Stand-in for the VK SDK (com.vk:android-sdk-core; not served by any registry here): its sign-in screen. It shows
 * nothing: it asks the sign-in provider's authorize page (VK's address, read through config.Hosts, so runs and tests
 * reach the stand-in back end) for an access token, the way the SDK's web sign-in does, and finishes with the token,
 * the user's id and e-mail as its result, or with the error.
 */
package com.vk.api.sdk.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import config.Hosts
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Sends the package name as client id where the SDK sends its numeric app id. No user choice is
 * made: the first link on the authorize page is taken as the approval.
 */
class VKAuthActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val address = Hosts.url(
            "https://oauth.vk.com/authorize?client_id=${Uri.encode(packageName)}&scope=email&response_type=token" +
                "&redirect_uri=${Uri.encode(REDIRECT)}"
        )
        thread {
            val result = runCatching {
                val page = (URL(address).openConnection() as HttpURLConnection).run {
                    try { inputStream.bufferedReader().readText() } finally { disconnect() }
                }
                // The page's "allow" link is the redirect address; the token is in its fragment.
                val link = Regex("href=\"([^\"]+)\"").find(page)?.groupValues?.get(1) ?: error("no sign-in link")
                val answer = Uri.parse("https://answer/?" + Uri.parse(link).encodedFragment.orEmpty())
                Intent().putExtra(ACCESS_TOKEN, answer.getQueryParameter("access_token") ?: error("no access token"))
                    .putExtra(USER_ID, answer.getQueryParameter("user_id")?.toLongOrNull() ?: 0L)
                    .putExtra(EMAIL, answer.getQueryParameter("email"))
            }
            runOnUiThread {
                result.fold({ setResult(RESULT_OK, it) }, { setResult(RESULT_CANCELED, Intent().putExtra(ERROR, it.message)) })
                finish()
            }
        }
    }

    companion object {
        const val REDIRECT = "https://oauth.vk.com/blank.html"
        const val ACCESS_TOKEN = "access_token"
        const val USER_ID = "user_id"
        const val EMAIL = "email"
        const val ERROR = "error"
    }
}
