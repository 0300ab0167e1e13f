/*
 * Opens PaymentActivity with the given string, parsed as a URI, set as the intent's data.
 */
package app.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import platform.StringCallback
import ru.lorvolor.gdz_ru.core.PaymentActivity

class PaymentLauncher(private val context: Context) : StringCallback {
    override fun accept(stringUrl: String) {
        context.startActivity(Intent(context, PaymentActivity::class.java).apply {
            // Android requires this flag when an activity is started from a context that is not an
            // activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(stringUrl)
        })
    }
}
