/*
 * Implements PlatformSystem on Android through one Context: device ID, notification settings,
 * channels and permission, device type and file caching. Files go to the app cache directory;
 * saveImageBytes names them by timestamp, while copyUriToCache takes a display name, strips
 * directory parts and checks through cacheFileFor that the file sits directly in the cache
 * directory. File methods report errors as LoadResult.Failure with kind UNKNOWN instead of
 * throwing. requestNotificationPermission needs an activity context for its cast, while
 * openAppNotificationSettings adds its observer only when the context is a ComponentActivity.
 */
package app.platform

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import logging.LoggerFactory as Loggers
import app.platform.contract.PlatformSystem
import app.platform.model.DeviceType
import app.result.ErrorType
import app.result.LoadResult
import java.io.File
import kotlin.io.copyTo
import kotlin.io.use

class AndroidSystem(
    private val context: Context
) : PlatformSystem {

    private val logger = Loggers.create("AndroidSystem")

    /**
     * Only content and file schemes give a name; for content URIs the first row's DISPLAY_NAME is
     * read, and a null cursor or empty result gives null.
     */
    @SuppressLint("Range")
    private fun queryFileName(
        resolver: ContentResolver,
        uri: Uri
    ): String? {
        return when (uri.scheme) {
            "content" -> {
                val cursor = resolver.query(uri, null, null, null, null)
                cursor?.use { c ->
                    if (c.moveToFirst()) {
                        val nameIndex =
                            c.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                        c.getString(nameIndex)
                    } else {
                        null
                    }
                }
            }

            "file" -> {
                uri.lastPathSegment
            }

            else -> {
                null
            }
        }
    }

    /**
     * Canonical paths resolve any dot segments, so a name such as ../x resolves outside the cache
     * directory and is replaced by a name built from the current milliseconds.
     */
    private fun cacheFileFor(fileName: String): File {
        val cacheDir = context.cacheDir
        val file = File(cacheDir, fileName)
        return if (file.canonicalFile.parentFile == cacheDir.canonicalFile) {
            file
        } else {
            File(cacheDir, "file_${System.currentTimeMillis()}")
        }
    }

    @SuppressLint("HardwareIds")
    override fun getAndroidId(): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    @SuppressLint("RestrictedApi")
    override fun openAppNotificationSettings() {
        // API 26 and above opens the app's notification settings page; older versions open the app
        // details page, addressed by a package URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
            }
        }

        // NEW_TASK is needed to start an activity from a context that may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

        (context as? ComponentActivity)?.lifecycle?.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    // The observer logs and removes itself at the first resume, usually when the
                    // user returns from settings, so it fires once.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        logger.log("Lifecycle is ON RESUME", null)
                        source.lifecycle.removeObserver(this)
                    }
                }
            }
        )
    }

    /**
     * The name comes from the current milliseconds with a .jpg extension whatever the content is;
     * any write exception becomes Failure UNKNOWN.
     */
    override fun saveImageBytes(bytes: ByteArray): LoadResult<File> {
        return try {
            // Записываем в файл
            val fileName = "${System.currentTimeMillis()}.jpg"
            val file = File(context.cacheDir, fileName)

            file.outputStream().use { outputStream ->
                outputStream.write(bytes)
            }

            return LoadResult.PaymentSuccess(file)
        } catch (_: Exception) {
            LoadResult.Failure(ErrorType.ErrorKind.UNKNOWN)
        }
    }

    override fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    @SuppressLint("RestrictedApi")
    override fun requestNotificationPermission() {
        // Below API 33 no runtime notification permission exists, so nothing is requested; the
        // result reaches the activity with request code 1000.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                context as ComponentActivity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1000
            )
        }
    }

    /**
     * Returns the channel id, its name and whether it is enabled, meaning its importance is not
     * NONE; gives null below API 26 or for an unknown channel.
     */
    override fun getNotificationChannel(channelId: String): Triple<String, String, Boolean>? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)!!

            val channel = manager.getNotificationChannel(channelId) ?: return null

            val status = channel.importance != NotificationManager.IMPORTANCE_NONE

            return Triple(channelId, channel.name.toString(), status)
        }

        return null
    }

    override fun getDeviceType(): DeviceType {
        // A smallest width of 600dp or more counts as a tablet, e.g. 411 gives Phone.
        val isTablet =
            context.resources.configuration.smallestScreenWidthDp >= 600// эмпирическое "таблетность"

        return DeviceType(
            name = if (isTablet) "Tablet" else "Phone"
        )
    }

    override fun createNotificationChannel(channelId: String, channelName: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)!!

            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun copyUriToCache(
        uriString: String
    ): LoadResult<File> {

        try {
            val context: Context = context

            val inputUri = uriString.toUri()
            val resolver = context.contentResolver
            // File(it).name drops directory parts, e.g. ../../x.jpg gives x.jpg; empty, "." and
            // ".." fall back to a name built from the current milliseconds.
            val outputFileName = queryFileName(resolver, inputUri)
                ?.let { File(it).name }
                ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
                ?: "file_${System.currentTimeMillis()}"
            val outputFile = cacheFileFor(outputFileName)

            // When no input stream can be opened, the (uncreated) file is still reported as success
            context.contentResolver.openInputStream(inputUri)?.use { input ->
                outputFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }

            return LoadResult.PaymentSuccess(outputFile)
        } catch (_: Exception) {
            // Any exception, e.g. from the resolver or the file write, becomes Failure UNKNOWN.
            return LoadResult.Failure(ErrorType.ErrorKind.UNKNOWN)
        }
    }
}
