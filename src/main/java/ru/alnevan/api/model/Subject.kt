package ru.alnevan.api.model

/** A subject a question can be asked about; [state] 1 means questions on it are taken. */
data class Subject(val id: Int = 0, val title: String = "", val state: Int = 0)
