/*
 * Starts an ACTION_VIEW intent for a URL and turns a missing handler into a false result instead
 * of an exception.
 */
package app.platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import platform.UrlLauncher

/** Opens a link in the app the platform picks for it (a browser, or the social network's app). */
class PlatformStorage(private val context: Context) : UrlLauncher {
    override fun open(url: String): Boolean {
        // NEW_TASK lets a context that is not an activity start it.
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            // No installed app can open this kind of link, so the caller gets false.
            false
        }
    }
}
