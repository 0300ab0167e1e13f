package app.tasks.model

/** A task of a book's contents: its title and the path of its page. */
data class Task(val title: String, val path: String)
