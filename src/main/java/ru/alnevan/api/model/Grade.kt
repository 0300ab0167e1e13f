package ru.alnevan.api.model

/** A school grade a question can be asked for. */
data class Grade(val id: Int = 0, val title: String = "")
