package ru.lanvirio.api.data

/** Body of a task's page: the book it belongs to and the task. */
data class RespondGetTaskContent(
    val success: Boolean = false,
    val message: String? = null,
    val book: Book? = null,
    val task: Task? = null
)
