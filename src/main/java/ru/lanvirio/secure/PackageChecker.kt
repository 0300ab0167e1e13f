/*
 * Holds the PackageManager taken from the given context at construction.
 */
package ru.lanvirio.secure

import android.content.Context
import android.content.pm.PackageManager

class PackageChecker(context: Context) {
    val packageManager: PackageManager = context.packageManager
}
