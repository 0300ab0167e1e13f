package app.main

/** Receives an address to open, e.g. the sign-in page's. */
typealias UrlListener = (String) -> Unit
