package errors

import java.io.IOException

/** The device has no network, so the request was not sent. */
class NotConnectedException(message: String) : IOException(message)
