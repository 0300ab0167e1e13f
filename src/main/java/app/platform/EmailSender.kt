/*
 * Opens the system chooser with a support email whose body gets a footer naming the Android
 * release and the app version, plus an optional image attachment.
 */
package app.platform

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import platform.EmailSender as MailSender

class EmailSender(val context: Context) : MailSender {
    override fun accept(subject: String?, body: String, imageUri: String?) {
        val appVersion = "v3.0.1"
        val osVersion = Build.VERSION.RELEASE
        val infoText = "\nОтправлено из версии ОС Android $osVersion\nВерсия приложения: $appVersion\n"
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/image"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body + infoText)
            // The attachment is added only when imageUri is non-null, and the string is parsed
            // into a Uri as given.
            imageUri?.let { putExtra(Intent.EXTRA_STREAM, Uri.parse(it)) }
        }
        context.startActivity(Intent.createChooser(intent, "Отправить письмо с помощью:"))
    }
}
