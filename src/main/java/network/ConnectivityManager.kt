/*
 * A one-method contract. Each implementation decides how being online is detected.
 */
package network

/** Whether the device is online. */
interface ConnectivityManager {
    fun isConnected(): Boolean
}
