package app.http.status

/** A response's status: its code and the reason phrase that came with it. */
data class HttpStatusCode(val code: Int, val description: String)
