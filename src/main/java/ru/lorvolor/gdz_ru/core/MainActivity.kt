package ru.lorvolor.gdz_ru.core

import adconfig.AdConfig
import ads.AdsController
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import auth.AuthService
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import picker.ImagePicker

class MainActivity : AppCompatActivity(), KoinComponent {
	
	private val paymentViewModelProvider: MainActivityViewModel by viewModels()
	private val authServiceProvider: AuthService by inject()
	private var imagePicker: ImagePicker? = null
	private var adsController: AdsController? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		
		// Launchers must be registered before the activity starts, so this runs in onCreate.
		imagePicker = ImagePicker().also { picker ->
			picker.launcher = registerForActivityResult(f.b_2()) { result -> picker.onPickResult(result) }
			registerForActivityResult(f.c_2()) { result -> picker.onPermissionResult(result) }
		}
		
		adsController = AdsController(this, AdConfig()).also { controller ->
			controller.fullscreenAds.loader.loadAd(AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID").build())
			controller.banner.view.loadAd(AdRequest.Builder().build())
		}
		
		loadKoinModules(module { single { this@MainActivity } })
		
		// The splash screen must be installed before super.onCreate.
		val splashScreen = installSplashScreen()
		enableEdgeToEdge()
		
		super.onCreate(savedInstanceState)
		
		authServiceProvider.setOnAuthorizationRequest { request -> startActivity(request) }
		// The splash stays visible while the view model is loading.
		splashScreen.setKeepOnScreenCondition { paymentViewModelProvider.isLoading.value }
		setContent { MainScreen(this) }
	}
	
	@Suppress("LocalVariableName")
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		
		// AuthActivity sends this action. All three extras are required, and a missing one throws
		// inside the coroutine.
		if (intent.action == "ru.lorvolor.gdz.authenticate.AuthorizationResponse") lifecycleScope.launch {
			val code = intent.getStringExtra("code") ?: throw IllegalArgumentException()
			val state = intent.getStringExtra("state") ?: throw IllegalArgumentException()
			val device_id = intent.getStringExtra("device_id") ?: throw IllegalArgumentException()
			authServiceProvider.authorize(code, state, device_id)
		}
		else if (intent.action == "ru.lorvolor.gdz.payment.PaymentResponse") {
			// A missing extra falls back to ASK and is reported as a purchase error. Values other
			// than ASK or SUCCESS are ignored.
			when (intent.getIntExtra("payment_request", ASK)) {
				ASK -> paymentViewModelProvider.onEvent(MainEvent.ErrorPremiumPurchased)
				SUCCESS -> paymentViewModelProvider.onEvent(MainEvent.PremiumWasPurchased)
			}
		}
	}
	
	/**
	 * These codes are shared with PaymentActivity through the "payment_request" extra.
	 */
	companion object {
		const val ASK = 0
		const val SUCCESS = 1
	}
}
