package gdz.responses

/** A task's title and its description text. */
data class BookInfo(val title: String, val htmlDescription: String)
