package ru.lanvirio.ui.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ru.lanvirio.R
import ru.lanvirio.ui.activities.redesign.coroutine.SplashActivity

class AlarmReceiver : BroadcastReceiver() {

    val CHANNEL_ID = "stock_chanel"

    /**
     * The notification is shown only when both StockUtil checks pass; the channel is still created
     * on every broadcast.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val launchIntent = Intent(context, SplashActivity::class.java)
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so repeated alarms
        // replace its extras instead of stacking. FLAG_IMMUTABLE: required from Android 12 on.
        val pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The count is passed twice: once to pick the plural form and once to fill the format
        // argument.
        val days = context.resources.getQuantityString( R.plurals.days_count, StockUtil.getDays(), StockUtil.getDays())

        createNotificationChannel(context)
        if (StockUtil.lastActionWeek()) {
            val text = "Торопитесь! Осталось " + days + " до конца акции!"
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)

            if (StockUtil.actionPeriod())
                // Fixed id 0 makes each new alarm replace the previous notification instead of
                // adding another.
                NotificationManagerCompat.from(context).notify(0, builder.build())
        }
    }

    private fun createNotificationChannel(context: Context) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT

            // Re-registering an existing channel id updates only name and description, so repeated
            // calls here are harmless.
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }


}
