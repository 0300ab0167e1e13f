/*
 * Decides tamper status from the installer package recorded for this app: a named installer
 * passes, and none fails.
 */
package ru.lanvirio.secure

import android.content.Context
import javax.inject.Inject

/**
 * The tamper check. It reads what the PackageManager reports about this app's install: an app that
 * no installer put on the device (copied or repackaged and pushed by hand) counts as compromised.
 */
class GuardManager @Inject constructor(private val context: Context) {

    private val packageChecker = PackageChecker(context)

    /** The check is always in force. */
    fun isEnabled(): Boolean = true

    @Suppress("DEPRECATION")
    fun isCompromised(): Boolean {
        // A deprecated platform call, hence the suppression on the method.
        val installer = try {
            packageChecker.packageManager.getInstallerPackageName(context.packageName)
        } catch (e: IllegalArgumentException) {
            // The package is not known to the PackageManager at all.
            return true
        }
        // Null and empty text both count as compromised; any installer name passes.
        return installer.isNullOrEmpty()
    }
}
