/*
 * Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android; its repository is gone, so no registry serves it). Only
 * what the app calls. It sends nothing: a reported exception goes to the log only.
 */
package com.crashlytics.android

import android.util.Log

object Crashlytics {
    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e("Crashlytics", "non-fatal exception", throwable)
    }
}
