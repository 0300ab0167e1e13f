/*
 * Opens the private keys preference file once, when the storage is made.
 */
package ru.lanvirio.ui.common

import android.content.Context

/**
 * The "keys" preference file, where SecureKeyManager keeps its keys.
 */
class KeyStorage(context: Context) {
    val preferences = context.getSharedPreferences("keys", Context.MODE_PRIVATE)
}
