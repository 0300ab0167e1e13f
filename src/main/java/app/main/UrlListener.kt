package app.main

/** Receives an address to open outside the app, e.g. the sign-in page. */
fun interface UrlListener {
    operator fun invoke(url: String)
}
