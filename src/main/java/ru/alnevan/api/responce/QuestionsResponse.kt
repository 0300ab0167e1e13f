package ru.alnevan.api.responce

import ru.alnevan.api.model.Question

/** The questions a user asked. */
data class QuestionsResponse(val questions: List<Question> = emptyList())
