package app.booklist

import app.model2.GradeRequest

/** What the catalogue's header shows: the typed query, the chosen grade and the chosen subject. */
class BookRef(
    val header: String,
    val secondaryRequest: GradeRequest,
    val primaryRequest: GradeRequest,
)
