package app.model2

/**
 * What a catalogue filter item (GradeRequest) stands for: a grade ("класс") or a subject ("предмет").
 */
enum class BookType { GRADE, SUBJECT }
