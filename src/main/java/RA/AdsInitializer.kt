/*
 * Only the first initialize call sets the flag and logs; the method is synchronized, so even
 * concurrent first calls log once and every later call returns at once.
 */
package RA

import android.util.Log

/**
 * Starts the ads SDK once, before the first ad is asked for. The Yandex ads stand-in needs no set-up, so the first call
 * only records that ads are ready; later calls do nothing.
 */
object AdsInitializer {
    private var initialized = false

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (initialized) return
        initialized = true
        Log.i("AdsInitializer", "ads ready")
    }
}
