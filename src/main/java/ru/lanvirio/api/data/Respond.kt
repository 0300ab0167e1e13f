package ru.lanvirio.api.data

import ru.lanvirio.data.db.room.SubjectRoom
import ru.lanvirio.data.model.Class

/**
 * Body of the full book list: the books with the classes and subjects they belong to.
 */
data class Respond(
    val success: Boolean = false,
    val message: String? = null,
    val books: List<Book>? = null,
    val classes: List<Class>? = null,
    val subjects: List<SubjectRoom>? = null
) {
    /** True when the body holds no books, classes or subjects at all (nothing to store). */
    fun isEmpty() = books.isNullOrEmpty() && classes.isNullOrEmpty() && subjects.isNullOrEmpty()
}
