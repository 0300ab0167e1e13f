package errors

import java.io.IOException

/** Thrown when a call needs the network and the device has none. */
class NotConnectedException(message: String) : IOException(message)
