package ru.alnevan.api.model

/** An uploaded picture: the storage [key] a question or comment refers to it by, and its full-size address. */
data class Image(val key: String? = null, val full: String? = null)
