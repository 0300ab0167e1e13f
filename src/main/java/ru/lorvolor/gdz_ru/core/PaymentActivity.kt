/*
 * Handles a payment deep link. It prepares the PaymentResponse intent for MainActivity and passes
 * it, along with the parsed URI, to PaymentScreen. If the link has no data, it logs the failure,
 * sends ASK back to MainActivity and finishes.
 */
package ru.lorvolor.gdz_ru.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.main.PaymentScreen
import app.ui.textstyle.AppTheme
import logging.LoggerFactory

class PaymentActivity : ComponentActivity() {
	
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		Intent(this, MainActivity::class.java).apply {
			action = "ru.lorvolor.gdz.payment.PaymentResponse"
			flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
		}.let { intent ->
			val uri =
				try {
					// Data that is absent throws here, so it follows the same failure path as a
					// parse error.
					Uri.parse(this.intent.dataString ?: throw IllegalArgumentException())
				}
				catch (e: Exception) {
					logger.error("parse intent failure: " + e.message, e)
					intent.putExtra("payment_request", MainActivity.ASK)
					startActivity(intent)
					finish()
					return
				}
			// The prepared intent is handed to PaymentScreen unsent. Only the failure branch
			// starts it directly.
			setContent { AppTheme { PaymentScreen(uri, this, intent)() } }
		}
	}
	
	companion object {
		private val logger = LoggerFactory.create("Payment Activity")
	}
}
