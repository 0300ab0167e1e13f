package app.http

/**
 * Appends the form fields of [trace] to [url] as a URL query string.
 */
fun buildUrl(trace: FormParamsBuilder, url: String): String {
    // For example, a?x=1 with y=2 gives a?x=1&y=2, and no params leaves a trailing separator.
    val separator = if ('?' in url) '&' else '?'
    val query = trace.params.entries.joinToString("&", transform = FormEntryEncoder())
    return "$url$separator$query"
}
