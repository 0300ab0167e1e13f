/*
 * Turns incoming push messages into system notifications. Non-system string extras from the
 * message are copied onto a MainActivity intent, which is wrapped in a one-shot PendingIntent. The
 * message's sent time, cut to Int, is both that PendingIntent's request code and the notification
 * id. An image URL, if present, is downloaded and used as the large icon and the big picture.
 */
package ru.lorvolor.gdz_ru.core

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.gdz_ru.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class GdzNotificationService : FirebaseMessagingService() {
	private lateinit var notificationManager: NotificationManager
	
	override fun onCreate() {
		super.onCreate()
		notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
	}
	
	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		
		// A message with no notification part is ignored.
		val data = remoteMessage.toIntent().extras ?: Bundle()
		val notification = remoteMessage.notification ?: return
		
		// The sent time may arrive as Long or String. An unparsable value or a missing key gives
		// 0, so all such messages share id 0 and replace one another.
		var sentTime = data.get("google.sent_time").let { when (it) {
			is Long -> it
			is String -> it.toLongOrNull() ?: run {
				Log.w(TAG, "Invalid sent time: $it")
				null
			}
			else -> null
		} ?: 0L }
		
		// Only String values are kept, and keys with google. or gcm. prefixes plus from,
		// message_type and collapse_key are skipped, so only app data reaches MainActivity.
		val payload = HashMap<String, String>()
		for (key in data.keySet()) {
			val value = data.get(key)
			if (value is String) {
				if (key.startsWith("google.")
					|| key.startsWith("gcm.")
					|| key == "from"
					|| key == "message_type"
					|| key == "collapse_key"
				) {
					continue
				}
				payload[key] = value
			}
		}
		
		val intent = Intent(this, MainActivity::class.java).apply {
			flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
			for ((key, value) in payload)
				putExtra(key, value)
		}
		
		// toInt keeps the low 32 bits, so 5_000_000_000 becomes 705_032_704. UPDATE_CURRENT
		// replaces the extras of an existing PendingIntent with the same request code, and
		// ONE_SHOT allows it to be used only once.
		val pending = PendingIntent.getActivity(this, sentTime.toInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
		// Without a title, body or channel id, nothing is shown.
		val title = notification.title ?: return
		val text = notification.body ?: return
		val channelId = notification.channelId ?: return
		val imageUrl = notification.imageUrl?.let { Uri.parse(it.toString()) }
		
		val builder = NotificationCompat.Builder(this, channelId).apply {
			setSmallIcon(R.drawable.notification)
			setContentTitle(title)
			setContentText(text)
			setAutoCancel(true)
			setContentIntent(pending)
			priority = NotificationManager.IMPORTANCE_HIGH
		}
		if (imageUrl != null) {
			var bitmap: Bitmap? = null
			try {
				// Blocking download, done on the worker thread FirebaseMessagingService uses for
				// onMessageReceived. A stream that does not decode gives a null bitmap, which is
				// skipped below just like an IOException.
				val connection = URL(imageUrl.toString()).openConnection() as HttpURLConnection
				connection.doInput = true
				connection.connect()
				bitmap = BitmapFactory.decodeStream(connection.inputStream)
			} catch (e: IOException) {
				// the notification is shown without a picture
			}
			if (bitmap != null) {
				builder.setLargeIcon(bitmap)
				builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
			}
		}
		// The same id as the request code, so a later message with an equal truncated time
		// replaces this notification.
		notificationManager.notify(sentTime.toInt(), builder.build())
	}
	
	override fun onNewToken(token: String) = token.let {  }
	
	companion object {
		private const val TAG = "FirebaseMessaging"
	}
}
