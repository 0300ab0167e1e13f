/*
 * Composable that fills the screen with a PaymentButton for the given URI and passes it a success
 * interceptor and a payment callback.
 */
package app.main

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.payment.PaymentButton
import ru.lorvolor.gdz_ru.core.PaymentActivity

class PaymentScreen(
    private val uri: Uri,
    private val activity: PaymentActivity,
    private val currentIntent: Intent,
) {

    @Composable
    operator fun invoke() {
        PaymentButton(
            Modifier.fillMaxSize(),
            uri.toString(),
            remember(activity, currentIntent) {
                PaymentSuccessInterceptor(activity, currentIntent)
            },
            remember(activity) {
                PaymentCallback(activity, 0)
            },
        )
    }
}
