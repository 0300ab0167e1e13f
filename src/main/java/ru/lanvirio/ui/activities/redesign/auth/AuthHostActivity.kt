/*
 * Hosts the sign-in flow in a Conductor router. It sets the header text from an optional
 * string-resource extra and attaches the router to the container view. It starts at the phone
 * controller when nothing was restored, and passes activity results to the router.
 */
package ru.lanvirio.ui.activities.redesign.auth

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.example.gdz_ui.dialogs.LoadingDialogBuilder
import com.gdz_ru.R
import ru.lanvirio.ViewIds
import ru.lanvirio.ui.UiConstants
import ru.lanvirio.ui.controllers.auth.AuthPhoneController

class AuthHostActivity : AppCompatActivity() {

	lateinit var router: Router

	/** Shown by a controller while it waits. */
	var progressDialog: Dialog? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.controller_auth)

		// Callers may pass a string resource id under KEY_TITLE_RES_ID; without it the header
		// falls back to R.string.auth_title.
		val titleResId = intent.getIntExtra(KEY_TITLE_RES_ID, R.string.auth_title)

		(findViewById<View>(ViewIds.authTitle) as TextView).text = this.resources.getString(titleResId)

		router = Conductor.attachRouter(this, findViewById<ChangeHandlerFrameLayout>(ViewIds.authContainer)!!, savedInstanceState)

		// After a configuration change the router restores its saved stack, so the root is set
		// only on a first launch.
		if (!router.hasRootController()) {
			router.setRoot(RouterTransaction.with(AuthPhoneController()))
		}
		progressDialog = LoadingDialogBuilder(this, UiConstants.smallButton).build()
	}

	/** A result the activity gets (VK's sign-in) goes to the controller that registered for it. */
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		router.onActivityResult(requestCode, resultCode, data)
	}

	companion object {
		/**
		 * Intent extra key; its value must be an Int string resource id, since it is read with
		 * getIntExtra and resolved through getString.
		 */
		const val KEY_TITLE_RES_ID = "AuthHostActivity.titleResId"
	}
}
