package ru.lanvirio.api.model

/** An advert of the app's own: its picture and where a tap leads; no advert when [success] is false. */
data class AdvResponse(val success: Boolean = false, val message: String? = null, val image: String? = null, val url: String? = null)
