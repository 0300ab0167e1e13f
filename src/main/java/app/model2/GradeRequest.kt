/*
 * Data item pairing an id and title with a BookType; the companion presets use id -1 with the
 * GRADE and SUBJECT types.
 */
package app.model2

data class GradeRequest(
    val id: Int,
    val title: String,
    val type: BookType
) {

    override fun toString(): String = "Item(id=$id, title=$title, type=$type)"

    companion object {
        val classItem = GradeRequest(-1, "Класс", BookType.GRADE)
        val subjectItem = GradeRequest(-1, "Предмет", BookType.SUBJECT)
    }
}
