/*
 * Opens the private pay preference file once, when made, for the payment screens to read and
 * write.
 */
package ru.lanvirio.ui.common

import android.content.Context

/**
 * The "pay" preference file of the payment screens.
 */
class PaySettings(context: Context) {
    val preferences = context.getSharedPreferences("pay", Context.MODE_PRIVATE)
}

/** The component's name for the payment settings. */
typealias PreferencesProvider = PaySettings
