package ru.lanvirio.data.model

/** A school class (grade) of the book list. */
data class Class(val id: Int = 0, val title: String? = null)
