package ru.alnevan.api.responce

import ru.alnevan.api.model.Comment
import ru.alnevan.api.model.Question

/** One question and the comments under it. */
data class QuestionIndexResponse(val question: Question? = null, val comments: List<Comment> = emptyList())
