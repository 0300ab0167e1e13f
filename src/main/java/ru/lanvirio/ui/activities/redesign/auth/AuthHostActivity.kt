package ru.lanvirio.ui.activities.redesign.auth

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.gdz_ru.R
import ru.lanvirio.ViewIds
import ru.lanvirio.ui.controllers.auth.AuthPhoneController

class AuthHostActivity : AppCompatActivity() {

	lateinit var router: Router

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.controller_auth)

		// Callers can pass a string resource id to replace the default title; without the extra
		// the auth_title string is shown.
		val titleResId = intent.getIntExtra(KEY_TITLE_RES_ID, R.string.auth_title)

		(findViewById<View>(ViewIds.authTitle) as TextView).text = this.resources.getString(titleResId)

		router = Conductor.attachRouter(this, findViewById<ChangeHandlerFrameLayout>(ViewIds.authContainer), savedInstanceState)

		// The router restores its backstack from savedInstanceState, so the phone controller is
		// pushed as root only on a fresh start, not after recreation.
		if (!router.o()) {
			router.W(RouterTransaction.with(AuthPhoneController()))
		}
	}

	companion object {
		const val KEY_TITLE_RES_ID = "AuthHostActivity.titleResId"
	}
}
