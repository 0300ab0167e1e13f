package app.http

/**
 * Shared JSON content type without parameters.
 */
object JsonContentTypes {
    /**
     * Exposed as a static field for Java callers, so one shared instance is used everywhere.
     */
    @JvmField
    val contentType = JsonContentType(parameters = emptyList())
}
