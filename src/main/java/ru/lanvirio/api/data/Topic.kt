package ru.lanvirio.api.data

import java.io.Serializable

/**
 * A section of a book's contents: its sub-sections and its tasks. Serializable, as screens pass it in intent extras.
 */
data class Topic(
    val title: String? = null,
    val description: String? = null,
    val topics: List<Topic>? = null,
    val tasks: List<Task>? = null
) : Serializable
