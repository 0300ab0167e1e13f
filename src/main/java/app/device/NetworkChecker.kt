package app.device

/** Whether the device has a network to reach the servers. */
interface NetworkChecker {
    fun isNetworkAvailable(): Boolean
}
