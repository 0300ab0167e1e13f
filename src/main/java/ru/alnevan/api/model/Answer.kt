package ru.alnevan.api.model

/** The answer to a question: who gave it, its text and its pictures. */
data class Answer(val name: String = "", val text: String = "", val images: List<Image> = emptyList())
