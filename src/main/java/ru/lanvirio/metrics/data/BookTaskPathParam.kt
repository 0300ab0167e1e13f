package ru.lanvirio.metrics.data

/**
 * Part of event data.
 * Data: path - book task path.
 * id - subject id.
 */
class BookTaskPathParam : EventParam {
    /**
     * Both constructors fill the same class with different keys: a task path string, or a subject
     * id stored as its decimal text.
     */
    constructor(path: String) : super("gdz_book_task_path", path)
    constructor(id: Int) : super("gdz_subject_id", id.toString())
}
