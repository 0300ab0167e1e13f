/*
 * Declares the device operations the app calls. The two that write into the cache return the file
 * inside a LoadResult; the rest return plain values or act on system settings.
 */
package app.platform.contract

import app.platform.model.DeviceType
import app.result.LoadResult
import java.io.File

/**
 * What the app asks of the device: its id and kind, notification settings and channels, and files in the cache.
 */
interface PlatformSystem {
    fun getAndroidId(): String

    fun openAppNotificationSettings()

    /** Writes the bytes to a new JPEG file in the cache. */
    fun saveImageBytes(bytes: ByteArray): LoadResult<File>

    fun areNotificationsEnabled(): Boolean

    fun requestNotificationPermission()

    /** The channel's id, name and whether it is on; null when there is none. */
    fun getNotificationChannel(channelId: String): Triple<String, String, Boolean>?

    fun getDeviceType(): DeviceType

    /**
     * AdCategoriesHolder's channels() lists the channels created this way.
     */
    fun createNotificationChannel(channelId: String, channelName: String)

    /** Copies a content or file URI's data into the cache. */
    fun copyUriToCache(uriString: String): LoadResult<File>
}
