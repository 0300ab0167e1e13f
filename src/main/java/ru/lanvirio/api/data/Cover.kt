package ru.lanvirio.api.data

/** A book's cover: its caption and the address of its picture. */
data class Cover(val title: String? = null, val url: String? = null)
