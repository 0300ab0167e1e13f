/*
 * Wraps android.util.Log so that each call writes under the tag the logger was built with.
 */
package logging

import android.util.Log

/**
 * The app's logger: every message goes to android.util.Log under the logger's tag.
 */
class Logger(val tag: String) {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    /**
     * Writes at info level, adding the throwable's stack trace when one is given.
     */
    fun log(message: String, error: Throwable?) {
        Log.i(tag, message, error)
    }

    fun error(message: String, error: Throwable? = null) {
        Log.e(tag, message, error)
    }

    companion object {
        /**
         * Without an argument it uses the default tag.
         */
        fun create(tag: String = "GDZ"): Logger = Logger(tag)
    }
}

/** Makes the named loggers the Koin modules hand to repositories and clients. */
object LoggerFactory {
    fun create(tag: String): Logger = Logger(tag)
}
