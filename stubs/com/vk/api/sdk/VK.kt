/*
 * Stand-in for the VK SDK (com.vk:android-sdk-core; not served by any registry here): the sign-in with VK. Only what the
 * app calls. It opens neither the VK app nor a browser: login starts the stand-in's own sign-in activity
 * (VKAuthActivity), which gets the user from the sign-in provider (the stand-in back end, through config.Hosts) and
 * returns the access token as its result; the host hands that result to onActivityResult, which answers through the
 * app's callback.
 */
package com.vk.api.sdk

import android.app.Activity
import android.content.Intent
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthActivity
import com.vk.api.sdk.auth.VKAuthCallback
import com.vk.api.sdk.exceptions.VKAuthException

object VK {
    /** The request code of the sign-in's activity result. */
    const val AUTH_CODE = 282

    /** Starts a sign-in from [activity]; its result comes back to the activity under [AUTH_CODE]. */
    @JvmStatic
    fun login(activity: Activity) {
        activity.startActivityForResult(Intent(activity, VKAuthActivity::class.java), AUTH_CODE)
    }

    /**
     * Hands a sign-in result to [callback]: the token when the sign-in succeeded, otherwise the reason it failed.
     * False (and nothing told) for a result that is not a sign-in's.
     */
    @JvmStatic
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: VKAuthCallback): Boolean {
        if (requestCode != AUTH_CODE) return false
        val token = data?.getStringExtra(VKAuthActivity.ACCESS_TOKEN)
        if (resultCode == Activity.RESULT_OK && token != null) {
            callback.onLogin(VKAccessToken(data.getLongExtra(VKAuthActivity.USER_ID, 0), token, data.getStringExtra(VKAuthActivity.EMAIL)))
        } else {
            callback.onLoginFailed(VKAuthException(data?.getStringExtra(VKAuthActivity.ERROR) ?: "sign-in cancelled"))
        }
        return true
    }
}
