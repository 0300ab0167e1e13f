/*
 * Main activity: registers the image-picker result launchers, starts loading ads, adds Koin
 * modules, then installs the splash screen and the Compose UI. It sends sign-in URLs to the
 * browser and handles two results: an authorization response from AuthActivity and a payment
 * result from PaymentActivity. Each result arrives in onCreate on a cold start or in onNewIntent
 * when the activity already runs.
 */
package ru.lorvolor.gdz_ru.core

import adconfig.AdConfig
import ads.AdsController
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.main.AppModule
import app.platform.ImagePicker
import auth.module.AuthInteractor
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

class MainActivity : AppCompatActivity(), KoinComponent {
	
	val paymentViewModelProvider: MainActivityViewModel by viewModels()
	private val authServiceProvider: AuthInteractor by inject()
	lateinit var imagePicker: ImagePicker
	lateinit var adsController: AdsController
	
	override fun onCreate(savedInstanceState: Bundle?) {
		
		// Result launchers have to be registered before the activity is started, so this happens
		// first in onCreate.
		imagePicker = ImagePicker().also { picker ->
			picker.launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { result -> picker.onPickResult(result) }
			registerForActivityResult(ActivityResultContracts.RequestPermission()) { result -> picker.onPermissionResult(result) }
		}
		
		adsController = AdsController(this, AdConfig()).also { controller ->
			controller.fullscreenAds.loader.loadAd(AdRequestConfiguration.Builder("YOUR_AD_UNIT_ID").build())
			controller.banner.view.loadAd(AdRequest.Builder().build())
		}
		
		// Adds this activity as a Koin singleton along with AppModule. authServiceProvider is
		// injected lazily, so it is resolved only after these modules are loaded.
		loadKoinModules(listOf(module { single { this@MainActivity } }, module(moduleDeclaration = AppModule(this))))
		
		// installSplashScreen has to be called before super.onCreate.
		val splashScreen = installSplashScreen()
		enableEdgeToEdge()
		
		super.onCreate(savedInstanceState)
		
		// The sign-in page opens in the browser; its answer comes back through AuthActivity.
		authServiceProvider.setUrlListener { url ->
			try {
				startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
			} catch (e: ActivityNotFoundException) {
				// no browser: the sign-in does not start
			}
		}
		// The splash screen stays visible while the view model reports that it is loading.
		splashScreen.setKeepOnScreenCondition { paymentViewModelProvider.isLoading.value }
		setContent { MainScreen(this) }

		// A cold start by AuthActivity carries the authorization response too; a restored activity
		// has handled it already.
		if (savedInstanceState == null && intent.action == "ru.lorvolor.gdz.authenticate.AuthorizationResponse") {
			authorize(intent)
		}
	}
	
	@Suppress("LocalVariableName")
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		
		if (intent.action == "ru.lorvolor.gdz.authenticate.AuthorizationResponse") authorize(intent)
		else if (intent.action == "ru.lorvolor.gdz.payment.PaymentResponse") {
			// A missing extra defaults to ASK and is reported as a failed purchase. Values other
			// than ASK and SUCCESS are ignored.
			when (intent.getIntExtra("payment_request", ASK)) {
				ASK -> paymentViewModelProvider.onEvent(MainEvent.ErrorPremiumPurchased)
				SUCCESS -> paymentViewModelProvider.onEvent(MainEvent.PremiumWasPurchased)
			}
		}
	}
	
	@Suppress("LocalVariableName")
	private fun authorize(intent: Intent) = lifecycleScope.launch {
		val code = intent.getStringExtra("code") ?: throw IllegalArgumentException()
		val state = intent.getStringExtra("state") ?: throw IllegalArgumentException()
		val device_id = intent.getStringExtra("device_id") ?: throw IllegalArgumentException()
		authServiceProvider.authorize(code, state, device_id)
	}

	companion object {
		/**
		 * Values of the payment_request extra sent back by PaymentActivity.
		 */
		const val ASK = 0
		const val SUCCESS = 1
	}
}
