/*
 * Reports whether the device has a usable network by asking Android's ConnectivityManager about
 * the active network, and counts only Wi-Fi and cellular links as connected.
 */
package app.platform

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import network.ConnectivityManager as NetworkChecker

class ConnectivityChecker(context: Context) : NetworkChecker {
    val connectivityManager = context
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @SuppressLint("MissingPermission")
    override fun isConnected(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Ethernet or any other transport on its own yields false, even when that network is up.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
