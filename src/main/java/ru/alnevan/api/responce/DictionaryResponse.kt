package ru.alnevan.api.responce

import ru.alnevan.api.model.Grade
import ru.alnevan.api.model.Subject

/** The grades and subjects questions can be asked for. */
data class DictionaryResponse(val grades: List<Grade> = emptyList(), val subjects: List<Subject> = emptyList())
