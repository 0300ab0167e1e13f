/*
 * Reads the app's notification channels from NotificationManagerCompat on every call and opens one
 * channel's system page. Nothing is cached here, so a change made in settings shows on the next
 * call.
 */
package app.notifications

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import app.notifications.settings.NotificationChannelModel
import app.platform.contract.PlatformSystem
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * The app's notification channels (the kinds of notification the user can turn off): each with whether it is on,
 * and the system's settings of one of them.
 */
interface AdCategories {
    fun channels(): List<NotificationChannelModel>

    fun openChannelSettings(channelId: String)
}

/**
 * The channels as the system keeps them. [storage] creates them (AdCategoriesFactory registers the app's two); the
 * user turns each on or off in the system's settings, which keep that choice across restarts.
 */
class AdCategoriesHolder : AdCategories, KoinComponent {
    /**
     * Resolved from Koin only when its value is first read.
     */
    val storage: Lazy<PlatformSystem> = inject()

    /**
     * Fetched from Koin on every access rather than stored.
     */
    private val context: Context get() = get()

    override fun channels(): List<NotificationChannelModel> =
        NotificationManagerCompat.from(context).notificationChannelsCompat.map {
            // A channel counts as on unless its importance is IMPORTANCE_NONE. A channel whose
            // name is null gets an empty name.
            NotificationChannelModel(it.id, it.name?.toString().orEmpty(), it.importance != NotificationManagerCompat.IMPORTANCE_NONE)
        }

    override fun openChannelSettings(channelId: String) {
        // The system needs both extras to open the page of this one channel in this package.
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
            // NEW_TASK lets the application context start it.
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
