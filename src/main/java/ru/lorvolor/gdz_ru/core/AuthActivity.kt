/*
 * Receives the sign-in redirect, copies its code, state and device_id query parameters into an
 * intent for MainActivity, starts that activity and finishes at once, so AuthActivity never stays
 * on screen.
 */
package ru.lorvolor.gdz_ru.core

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class AuthActivity : Activity() {
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// When reopened from recents, the intent still carries the old redirect, so the activity
		// only opens MainActivity and does not resend that response.
		if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
			startActivity(Intent(this, MainActivity::class.java))
			finish()
			return
		}
		val uri = intent.dataString
		// With no data URI the map is empty, so each extra is put as null. A missing single
		// parameter becomes an empty string instead.
		val authInfo =
			if (uri == null)
				mapOf<String, String>()
			else Uri.parse(uri).run {
				val code = getQueryParameter("code") ?: ""
				val state = getQueryParameter("state") ?: ""
				val device_id = getQueryParameter("device_id") ?: ""
				mapOf("code" to code, "state" to state, "device_id" to device_id)
			}
		Intent(this, MainActivity::class.java).apply {
			action = "ru.lorvolor.gdz.authenticate.AuthorizationResponse"
			// If MainActivity is already in the task, these flags clear what lies above it and
			// deliver this intent to onNewIntent rather than creating a second instance.
			flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
			putExtra("code", authInfo["code"])
			putExtra("state", authInfo["state"])
			putExtra("device_id", authInfo["device_id"])
		}.let(::startActivity)
		finish()
	}
}
